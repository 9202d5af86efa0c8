// Stand-in for XPopup's AttachPopupView (com.lxj.xpopup.core): a popup whose content container
// (attachPopupContainer, filled by the subclass) is placed under the view it is attached to, or
// above it when there is no room below.
package com.lxj.xpopup.core

import android.content.Context
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout

abstract class AttachPopupView(context: Context?) : BasePopupView(context) {

    protected val attachPopupContainer = FrameLayout(getContext()).also {
        addView(it, LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT))
    }

    override fun getPopupImplView(): View = attachPopupContainer

    override fun positionContent(host: ViewGroup) {
        val anchor = popupInfo.atView ?: return
        val anchorOnScreen = IntArray(2).also(anchor::getLocationOnScreen)
        val selfOnScreen = IntArray(2).also(::getLocationOnScreen)
        val left = anchorOnScreen[0] - selfOnScreen[0]
        val below = anchorOnScreen[1] - selfOnScreen[1] + anchor.height
        val content = attachPopupContainer
        content.translationX = left.coerceIn(0, (width - content.width).coerceAtLeast(0)).toFloat()
        content.translationY = if (below + content.height <= height) below.toFloat()
        else (anchorOnScreen[1] - selfOnScreen[1] - content.height).coerceAtLeast(0).toFloat()
    }
}
