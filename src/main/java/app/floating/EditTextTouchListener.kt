/*
 * On a press in an EditText inside a floating window, makes that window focusable and asks for the
 * soft keyboard shortly after.
 */
package app.floating

import android.os.Handler
import android.os.Looper
import android.view.MotionEvent
import android.view.View
import android.view.WindowManager
import android.widget.EditText

import floatwindow.FloatWindowManager

class EditTextTouchListener(val editText: EditText, val tag: String) : View.OnTouchListener {
    override fun onTouch(v: View, event: MotionEvent): Boolean {
        if (event.action == MotionEvent.ACTION_DOWN) {
            FloatWindowManager.getFloat(tag)?.let {
                // Replacing the flags drops FLAG_NOT_FOCUSABLE so the field can take input
                it.params.flags = WindowManager.LayoutParams.FLAG_NOT_TOUCH_MODAL
                it.windowManager.updateViewLayout(it.floatView, it.params)
            }

            // The keyboard request is posted 100 ms later, after the window flags were updated;
            // returning false leaves the touch unconsumed, so the field still handles it.
            Handler(Looper.getMainLooper()).postDelayed(ActionRunnable(editText, 0), 100)
        }
        return false
    }
}
