/*
 * Hides the view and then runs the callback when an animation ends or is cancelled; start and
 * repeat do nothing.
 */
package app.koin

import android.animation.Animator
import android.view.View
import com.evdavex.mojito.entension.setGone

//作用：在动画结束或取消后隐藏视图并执行回调
class ViewRemovalListener(private val view: View, private val callback: () -> Unit) : Animator.AnimatorListener {

    /**
     * Both end overloads do the same work, so the outcome doesn't depend on which one the platform
     * calls.
     */
    override fun onAnimationEnd(animation: Animator, isReverse: Boolean) {
        view.setGone()
        callback.invoke()
    }

    override fun onAnimationStart(animation: Animator) {
    }

    override fun onAnimationEnd(animation: Animator) {
        view.setGone()
        callback.invoke()
    }

    override fun onAnimationCancel(animation: Animator) {
        view.setGone()
        callback.invoke()
    }

    override fun onAnimationRepeat(animation: Animator) {
    }
}
