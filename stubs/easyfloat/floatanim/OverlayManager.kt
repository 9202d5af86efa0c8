// Stand-in for EasyFloat's default float animator (renamed package `floatanim`): the window slides
// in from the nearer side of the screen when it enters, and out to that side when it leaves.
package floatanim

import android.animation.Animator
import android.animation.ValueAnimator
import android.graphics.Point
import android.view.View
import android.view.WindowManager
import com.lzf.easyfloat.interfaces.OnFloatAnimator

class OverlayManager : OnFloatAnimator {

    override fun enterAnim(view: View, params: WindowManager.LayoutParams, windowManager: WindowManager): Animator? {
        val end = params.x
        return slide(view, params, windowManager, offScreenX(view, params, windowManager), end)
    }

    override fun exitAnim(view: View, params: WindowManager.LayoutParams, windowManager: WindowManager): Animator? =
        slide(view, params, windowManager, params.x, offScreenX(view, params, windowManager))

    /** Just past the nearer left or right edge of the screen. */
    private fun offScreenX(view: View, params: WindowManager.LayoutParams, windowManager: WindowManager): Int {
        val size = Point()
        @Suppress("DEPRECATION")
        windowManager.defaultDisplay.getSize(size)
        return if (params.x + view.width / 2 < size.x / 2) -view.width else size.x
    }

    private fun slide(view: View, params: WindowManager.LayoutParams, windowManager: WindowManager, from: Int, to: Int): Animator =
        ValueAnimator.ofInt(from, to).setDuration(300).apply {
            addUpdateListener {
                params.x = it.animatedValue as Int
                if (view.isAttachedToWindow) windowManager.updateViewLayout(view, params)
            }
        }
}
