package app.cancel

import android.annotation.SuppressLint
import android.view.GestureDetector
import android.view.MotionEvent
import android.view.View

/**
 * One touch listener for a note card: a confirmed single tap, a long press and a double tap each
 * go to their own click listener, all handed [requireView].
 */
class NoteTouchListener(
    private val requireView: View,
    private val onSingleTap: View.OnClickListener,
    private val onLongPress: View.OnClickListener,
    private val onDoubleTap: View.OnClickListener,
) : View.OnTouchListener {

    private val detector = GestureDetector(requireView.context, object : GestureDetector.SimpleOnGestureListener() {
        override fun onDown(e: MotionEvent): Boolean = true

        override fun onSingleTapConfirmed(e: MotionEvent): Boolean {
            onSingleTap.onClick(requireView)
            return true
        }

        override fun onLongPress(e: MotionEvent) {
            onLongPress.onClick(requireView)
        }

        override fun onDoubleTap(e: MotionEvent): Boolean {
            onDoubleTap.onClick(requireView)
            return true
        }
    })

    @SuppressLint("ClickableViewAccessibility")
    override fun onTouch(v: View, event: MotionEvent): Boolean = detector.onTouchEvent(event)
}
