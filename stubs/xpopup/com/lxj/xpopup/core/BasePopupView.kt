// Stand-in for XPopup's BasePopupView (com.lxj.xpopup.core, li-xiaojun/XPopup), which no registry
// serves: a popup laid over its activity's window: show() adds it above the content with an
// optional dimmed background, runs onCreate() once, and places the content; a tap outside the
// content or the back key dismisses it, and dismiss() takes it off again.
package com.lxj.xpopup.core

import android.app.Activity
import android.content.Context
import android.content.ContextWrapper
import android.graphics.Color
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import androidx.activity.ComponentActivity
import androidx.activity.OnBackPressedCallback
import androidx.core.view.WindowCompat

abstract class BasePopupView(context: Context?) : FrameLayout(context!!) {

    var popupInfo: PopupInfo = PopupInfo()

    private var created = false
    private var destroyed = false
    private val backCallback = object : OnBackPressedCallback(true) {
        override fun handleOnBackPressed() {
            if (popupInfo.isDismissOnBackPressed) dismiss()
        }
    }

    val isShow: Boolean get() = parent != null

    /** The layout of the popup's content. */
    protected abstract fun getImplLayoutId(): Int

    /** getImplLayoutId() read as a property, as Kotlin subclasses of the Java original read it. */
    protected val implLayoutId: Int
        @JvmName("implLayoutIdProperty") get() = getImplLayoutId()

    /** Called once, the first time the popup is shown, after its content is in place. */
    protected abstract fun onCreate()

    /** The view holding the content, which taps outside of dismiss the popup. */
    abstract fun getPopupImplView(): View

    /** Places the content once the popup is laid out over the window. */
    protected abstract fun positionContent(host: ViewGroup)

    private fun activity(): Activity? {
        var current: Context? = context
        while (current is ContextWrapper) {
            if (current is Activity) return current
            current = current.baseContext
        }
        return null
    }

    open fun show(): BasePopupView {
        if (isShow || destroyed) return this
        val activity = activity() ?: return this
        val decor = activity.window.decorView as ViewGroup
        if (!created) {
            created = true
            onCreate()
        }
        setBackgroundColor(if (popupInfo.hasShadowBg) Color.argb(0x7f, 0, 0, 0) else Color.TRANSPARENT)
        decor.addView(this, LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT))
        if (popupInfo.isLightNavigationBar != 0) {
            WindowCompat.getInsetsController(activity.window, decor).isAppearanceLightNavigationBars = popupInfo.isLightNavigationBar == 1
        }
        (activity as? ComponentActivity)?.onBackPressedDispatcher?.addCallback(backCallback)
        post { positionContent(decor) }
        return this
    }

    open fun dismiss() {
        backCallback.remove()
        (parent as? ViewGroup)?.removeView(this)
        if (popupInfo.isDestroyOnDismiss) destroyed = true
    }

    override fun onTouchEvent(event: MotionEvent): Boolean {
        if (event.actionMasked == MotionEvent.ACTION_UP && popupInfo.isDismissOnTouchOutside) {
            val content = getPopupImplView()
            val location = IntArray(2).also(content::getLocationOnScreen)
            val inside = event.rawX >= location[0] && event.rawX <= location[0] + content.width &&
                event.rawY >= location[1] && event.rawY <= location[1] + content.height
            if (!inside) dismiss()
        }
        return true
    }
}
