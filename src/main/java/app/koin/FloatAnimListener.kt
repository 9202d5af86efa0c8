/*
 * Routes animator events either to a plain callback or to a floating window's record. For record
 * kinds, config.isAnim is set to true at start and cleared at end. Kind 1 also shows the view
 * first and afterwards resets the window flags and edit-text setup. Other record kinds report the
 * end to the builder's onAnimEnd hook on both end and cancel.
 */
package app.koin

import android.animation.Animator
import android.view.View
import com.evdavex.mojito.entension.setGone
import com.lzf.easyfloat.data.FloatConfig
import com.lzf.easyfloat.widget.ParentFrameLayout
import floatwindow.FloatWindowRecord

//悬浮窗的Animation回调监听器
//kind 0：隐藏视图并执行回调；kind 1：target 为 FloatWindowRecord；其他：target 为 FloatWindowRecord
class FloatAnimListener(private val target: Any, private val view: View, private val kind: Int) : Animator.AnimatorListener {

    /**
     * The callback is stored as target, which is why kind 0 later casts target back to a function.
     */
    constructor(view: View, callback: () -> Unit) : this(callback, view, 0)

    override fun onAnimationStart(animation: Animator) {
        when (kind) {
            0 -> {
            }
            1 -> {
                view.visibility = View.VISIBLE
                (target as FloatWindowRecord).config.isAnim = true
            }
            else -> {
                (target as FloatWindowRecord).config.isAnim = true
            }
        }
    }

    override fun onAnimationRepeat(animation: Animator) {

    }

    override fun onAnimationEnd(animation: Animator) {
        when (kind) {
            0 -> {
                view.setGone()
                (target as Function0<*>).invoke()
            }
            1 -> {
                val holder = target as FloatWindowRecord
                val config: FloatConfig = holder.config
                config.isAnim = false
                // Flags are reset only when the window is not in immersion status-bar mode.
                if (!config.immersionStatusBar) {
                    // FLAG_NOT_TOUCH_MODAL | FLAG_NOT_FOCUSABLE
                    holder.params.flags = 40
                }
                // Edit-text setup runs only when the config has an edit text and the record has a
                // frame layout; a null frameLayout skips it.
                if (config.hasEditText) {
                    val frameLayout: ParentFrameLayout? = holder.frameLayout
                    if (frameLayout != null) {
                        holder.initEditText(frameLayout)
                    }
                }
            }
            else -> notifyAnimationFinished()
        }
    }

    override fun onAnimationCancel(animation: Animator) {
        when (kind) {
            0 -> {
                view.setGone()
                (target as Function0<*>).invoke()
            }
            1 -> {
            }
            else -> notifyAnimationFinished()
        }
    }

    /**
     * Clears isAnim first, then passes the view to onAnimEnd only when floatCallbacks is set and
     * its builder has a non-null hook.
     */
    private fun notifyAnimationFinished() {
        val config: FloatConfig = (target as FloatWindowRecord).config
        config.isAnim = false
        val floatCallbacks = config.floatCallbacks
        if (floatCallbacks != null) {
            floatCallbacks.builder.onAnimEnd?.invoke(view)
        }
    }
}
