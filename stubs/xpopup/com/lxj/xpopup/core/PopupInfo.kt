// Stand-in for XPopup's PopupInfo (com.lxj.xpopup.core, li-xiaojun/XPopup): how a popup is shown:
// the view it is attached to, its shadows, what dismisses it, its navigation bar and reuse.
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
    /** 1 gives the navigation bar dark icons while the popup shows, -1 light ones, 0 leaves it. */
    var isLightNavigationBar: Int = 0
    /** When set, a dismissed popup is done with: it does not show again. */
    var isDestroyOnDismiss: Boolean = false
}
