// Stand-in for XPopup's builder (com.lxj.xpopup.XPopup, li-xiaojun/XPopup): collects how a popup is
// shown and hands it to the popup view that asCustom() is given.
package com.lxj.xpopup

import android.content.Context
import android.view.View
import com.lxj.xpopup.core.BasePopupView
import com.lxj.xpopup.core.PopupInfo

object XPopup {

    class Builder(private val context: Context) {
        private val popupInfo = PopupInfo()

        fun atView(view: View): Builder = apply { popupInfo.atView = view }

        fun hasShadowBg(has: Boolean): Builder = apply { popupInfo.hasShadowBg = has }

        fun hasStatusBarShadow(has: Boolean): Builder = apply { popupInfo.hasStatusBarShadow = has }

        fun moveUpToKeyboard(move: Boolean): Builder = apply { popupInfo.moveUpToKeyboard = move }

        fun dismissOnTouchOutside(dismiss: Boolean): Builder = apply { popupInfo.isDismissOnTouchOutside = dismiss }

        fun dismissOnBackPressed(dismiss: Boolean): Builder = apply { popupInfo.isDismissOnBackPressed = dismiss }

        fun asCustom(popupView: BasePopupView): BasePopupView = popupView.also { it.popupInfo = popupInfo }
    }
}
