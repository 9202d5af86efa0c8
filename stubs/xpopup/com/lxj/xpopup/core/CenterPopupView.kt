// Stand-in for XPopup's CenterPopupView (com.lxj.xpopup.core): a popup whose content, inflated
// from getImplLayoutId() when it is created, sits in the middle of the window.
package com.lxj.xpopup.core

import android.content.Context
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout

abstract class CenterPopupView(context: Context?) : BasePopupView(context) {

    protected val centerPopupContainer = FrameLayout(getContext()).also {
        addView(it, LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT, Gravity.CENTER))
    }

    override fun onCreate() {
        if (centerPopupContainer.childCount == 0) {
            LayoutInflater.from(context).inflate(getImplLayoutId(), centerPopupContainer, true)
        }
    }

    override fun getPopupImplView(): View = centerPopupContainer.getChildAt(0) ?: centerPopupContainer

    override fun positionContent(host: ViewGroup) {
        centerPopupContainer.requestLayout()
    }
}
