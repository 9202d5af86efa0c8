// Stand-in for EasyFloat's float window helper (renamed package `floatwindow`): builds one float
// window from its FloatConfig on Android's WindowManager, lets it be dragged inside the config's
// borders (snapping to the nearer side with RESULT_HORIZONTAL), shows, hides and removes it.
package floatwindow

import android.animation.Animator
import android.animation.AnimatorListenerAdapter
import android.app.Activity
import android.content.Context
import android.graphics.PixelFormat
import android.os.Build
import android.view.Gravity
import android.view.LayoutInflater
import android.view.MotionEvent
import android.view.View
import android.view.WindowManager
import android.widget.EditText
import com.lzf.easyfloat.data.FloatConfig
import com.lzf.easyfloat.enums.ShowPattern
import com.lzf.easyfloat.enums.SidePattern
import com.lzf.easyfloat.widget.ParentFrameLayout

/**
 * Builds one float window on Android's WindowManager from its FloatConfig. createWindow must run
 * first, since it sets windowManager and params, which the other methods use. It picks an
 * application panel tied to the activity's window token for CURRENT_ACTIVITY and an overlay window
 * otherwise, wraps the layout in a ParentFrameLayout whose touch listener feeds onTouch, then adds
 * it, runs the callbacks and plays the enter animation. A drag starts once the finger moves 4
 * pixels (squared distance 16) and is clamped to the config's borders; with RESULT_HORIZONTAL,
 * release snaps the window to the nearer border. config.isAnim blocks drags and exit animations,
 * config.isDrag makes ParentFrameLayout take the touches, and removeNow drops the tag from
 * FloatWindowManager.windowMap.
 */
class FloatWindowRecord(val context: Context, val config: FloatConfig) {

    lateinit var windowManager: WindowManager
    lateinit var params: WindowManager.LayoutParams
    var frameLayout: ParentFrameLayout? = null
    var floatView: View? = null

    private var lastX = 0f
    private var lastY = 0f

    /** Adds the window; false (and the create callback told why) when it cannot be added. */
    fun createWindow(): Boolean {
        windowManager = context.getSystemService(Context.WINDOW_SERVICE) as WindowManager
        params = WindowManager.LayoutParams().apply {
            if (config.showPattern == ShowPattern.CURRENT_ACTIVITY) {
                type = WindowManager.LayoutParams.TYPE_APPLICATION_PANEL
                token = (context as? Activity)?.window?.decorView?.windowToken
            } else {
                type = if (Build.VERSION.SDK_INT >= 26) WindowManager.LayoutParams.TYPE_APPLICATION_OVERLAY
                else @Suppress("DEPRECATION") WindowManager.LayoutParams.TYPE_PHONE
            }
            format = PixelFormat.RGBA_8888
            gravity = Gravity.START or Gravity.TOP
            flags = if (config.immersionStatusBar) {
                WindowManager.LayoutParams.FLAG_NOT_TOUCH_MODAL or WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE or
                    WindowManager.LayoutParams.FLAG_LAYOUT_NO_LIMITS
            } else {
                WindowManager.LayoutParams.FLAG_NOT_TOUCH_MODAL or WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE
            }
            width = if (config.widthMatch) WindowManager.LayoutParams.MATCH_PARENT else WindowManager.LayoutParams.WRAP_CONTENT
            height = if (config.heightMatch) WindowManager.LayoutParams.MATCH_PARENT else WindowManager.LayoutParams.WRAP_CONTENT
            x = config.offsetPair.first
            y = config.offsetPair.second
        }
        return try {
            val frame = ParentFrameLayout(context, config)
            frame.tag = config.floatTag
            val view = config.layoutView ?: LayoutInflater.from(context).inflate(config.layoutId!!, frame, false)
            frame.addView(view)
            config.layoutView = view
            frame.touchListener = { onTouch(it) }
            frameLayout = frame
            floatView = frame
            windowManager.addView(frame, params)
            config.isShow = true
            config.invokeView?.invoke(view)
            config.floatCallbacks?.builder?.createResult?.invoke(true, null, view)
            enterAnim(frame)
            if (config.hasEditText) initEditText(frame)
            true
        } catch (e: Exception) {
            config.floatCallbacks?.builder?.createResult?.invoke(false, e.toString(), null)
            false
        }
    }

    private fun enterAnim(view: View) {
        val animator = config.floatAnimator?.enterAnim(view, params, windowManager) ?: return
        config.isAnim = true
        animator.addListener(object : AnimatorListenerAdapter() {
            override fun onAnimationEnd(animation: Animator) {
                config.isAnim = false
                config.floatCallbacks?.builder?.onAnimEnd?.invoke(view)
            }
        })
        animator.start()
    }

    /** Lets the window take focus while one of its EditTexts is touched, so that it can be typed in. */
    fun initEditText(frameLayout: ParentFrameLayout) {
        val stack = ArrayDeque<View>().apply { add(frameLayout) }
        while (stack.isNotEmpty()) {
            val view = stack.removeFirst()
            if (view is EditText) {
                view.setOnTouchListener { _, event ->
                    if (event.action == MotionEvent.ACTION_DOWN) {
                        params.flags = WindowManager.LayoutParams.FLAG_NOT_TOUCH_MODAL
                        windowManager.updateViewLayout(frameLayout, params)
                    }
                    false
                }
            } else if (view is android.view.ViewGroup) {
                for (i in 0 until view.childCount) stack.add(view.getChildAt(i))
            }
        }
    }

    private fun onTouch(event: MotionEvent) {
        val frame = frameLayout ?: return
        config.floatCallbacks?.builder?.touchEvent?.invoke(frame, event)
        if (!config.dragEnable || config.isAnim) return
        when (event.actionMasked) {
            MotionEvent.ACTION_DOWN -> {
                lastX = event.rawX
                lastY = event.rawY
                config.isDrag = false
            }
            MotionEvent.ACTION_MOVE -> {
                val dx = event.rawX - lastX
                val dy = event.rawY - lastY
                if (!config.isDrag && dx * dx + dy * dy < 16f) return
                config.isDrag = true
                lastX = event.rawX
                lastY = event.rawY
                params.x = (params.x + dx.toInt()).coerceIn(config.leftBorder, maxOf(config.leftBorder, config.rightBorder - frame.width))
                params.y = (params.y + dy.toInt()).coerceIn(config.topBorder, maxOf(config.topBorder, config.bottomBorder - frame.height))
                windowManager.updateViewLayout(frame, params)
                config.floatCallbacks?.builder?.drag?.invoke(frame, event)
            }
            MotionEvent.ACTION_UP, MotionEvent.ACTION_CANCEL -> {
                if (config.isDrag && config.sidePattern == SidePattern.RESULT_HORIZONTAL) {
                    val center = params.x + frame.width / 2
                    params.x = if (center < (config.leftBorder + config.rightBorder) / 2) config.leftBorder
                    else config.rightBorder - frame.width
                    windowManager.updateViewLayout(frame, params)
                }
                if (config.isDrag) config.floatCallbacks?.builder?.dragEnd?.invoke(frame)
                config.isDrag = false
            }
        }
    }

    /** Shows (View.VISIBLE) or hides the window; needShow says whether it comes back in the foreground. */
    fun setVisible(visibility: Int, needShow: Boolean) {
        val frame = frameLayout ?: return
        config.needShow = needShow
        frame.visibility = visibility
        config.isShow = visibility == View.VISIBLE
        val callbacks = config.floatCallbacks?.builder
        if (config.isShow) callbacks?.show?.invoke(frame) else callbacks?.hide?.invoke(frame)
    }

    /** Removes the window, after the exit animation unless forced. */
    fun remove(force: Boolean) {
        val frame = frameLayout ?: return
        val animator = if (force || config.isAnim) null else config.floatAnimator?.exitAnim(frame, params, windowManager)
        if (animator == null) {
            removeNow(frame)
            return
        }
        config.isAnim = true
        animator.addListener(object : AnimatorListenerAdapter() {
            override fun onAnimationEnd(animation: Animator) {
                config.isAnim = false
                removeNow(frame)
            }
        })
        animator.start()
    }

    private fun removeNow(frame: View) {
        try {
            windowManager.removeViewImmediate(frame)
        } catch (_: Exception) {
            // The window was already gone with its activity.
        }
        config.isShow = false
        FloatWindowManager.windowMap.remove(config.floatTag ?: "default")
        config.floatCallbacks?.builder?.dismiss?.invoke()
        frameLayout = null
        floatView = null
    }
}
