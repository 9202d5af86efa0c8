package viewext

import android.view.View

/**
 * Runs [onClick] when the setting row is tapped.
 */
fun View.setting(onClick: () -> Unit) {
    setOnClickListener { onClick() }
}
