package views

import android.view.View

/**
 * Hides the view while it keeps its space in the layout.
 */
fun View.setInvisible() {
    visibility = View.INVISIBLE
}
