/*
 * Forwards single-tap-up and long-press events from a GestureDetector as plain x and y
 * coordinates; returning true from onSingleTapUp marks the tap as consumed.
 */
package ui.gesture

import android.view.GestureDetector
import android.view.MotionEvent

class TapHandler(
    private val onSingleTap: (Float, Float) -> Unit,
    private val onLongPressCallback: (Float, Float) -> Unit,
) : GestureDetector.SimpleOnGestureListener() {

    override fun onLongPress(e: MotionEvent) {
        onLongPressCallback(e.x, e.y)
    }

    override fun onSingleTapUp(e: MotionEvent): Boolean {
        onSingleTap(e.x, e.y)
        return true
    }
}
