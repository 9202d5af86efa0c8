// Stand-in for EasyFloat's FloatConfig (com.lzf.easyfloat.data): everything a float window is
// built from: its layout, tag, show and side patterns, gravity, offset and drag borders, the
// activities it hides over, and its callbacks and animator.
package com.lzf.easyfloat.data

import android.view.View
import com.lzf.easyfloat.enums.ShowPattern
import com.lzf.easyfloat.enums.SidePattern
import com.lzf.easyfloat.interfaces.FloatCallbacks
import com.lzf.easyfloat.interfaces.OnFloatAnimator
import com.lzf.easyfloat.interfaces.OnInvokeView

class FloatConfig {
    var layoutId: Int? = null
    var layoutView: View? = null
    var floatTag: String? = null
    var dragEnable: Boolean = true
    var isDrag: Boolean = false
    var isAnim: Boolean = false
    var isShow: Boolean = false
    var hasEditText: Boolean = false
    var immersionStatusBar: Boolean = false
    var sidePattern: SidePattern = SidePattern.DEFAULT
    var showPattern: ShowPattern = ShowPattern.CURRENT_ACTIVITY
    var widthMatch: Boolean = false
    var heightMatch: Boolean = false
    var gravity: Int = 0
    var offsetPair: Pair<Int, Int> = Pair(0, 0)
    var leftBorder: Int = 0
    var topBorder: Int = -999
    var rightBorder: Int = 9999
    var bottomBorder: Int = 9999
    var invokeView: OnInvokeView? = null
    var floatCallbacks: FloatCallbacks? = null
    var floatAnimator: OnFloatAnimator? = null
    var layoutChangedGravity: Int = 0

    /** Activity class names over which the window is hidden. */
    val filterSet: MutableSet<String> = mutableSetOf()

    /** Whether the window should show again when the app returns to the foreground. */
    var needShow: Boolean = true
}
