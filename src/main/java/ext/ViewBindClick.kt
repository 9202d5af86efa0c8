package ext

import android.view.View

/** Hands the view's clicks to [listener]. */
fun View.bindClick(listener: View.OnClickListener) {
    setOnClickListener(listener)
}

/** Shows the view when [visible], else takes it out of the layout. */
fun View.isVisible(visible: Boolean) {
    visibility = if (visible) View.VISIBLE else View.GONE
}
