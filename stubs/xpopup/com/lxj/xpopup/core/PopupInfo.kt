// Stand-in for XPopup's PopupInfo (com.lxj.xpopup.core, li-xiaojun/XPopup): how a popup is shown:
// the view it is attached to, its shadows, and what dismisses it.
package com.lxj.xpopup.core

import android.view.View

class PopupInfo {
    var atView: View? = null
    var hasShadowBg: Boolean = true
    var hasStatusBarShadow: Boolean = false
    var moveUpToKeyboard: Boolean = true
    var isDismissOnTouchOutside: Boolean = true
    var isDismissOnBackPressed: Boolean = true
    var darkTheme: Boolean = false
}
