package views

import android.view.View

/**
 * Runs [action] on every click of the view.
 */
fun View.setOnClickAction(action: () -> Any?) {
    setOnClickListener { action() }
}
