// Stand-in for EasyFloat's DefaultCloseView (com.lzf.easyfloat.widget): the root of EasyFloat's
// "drop to close" area layout; it tints itself when a dragged window is over it.
package com.lzf.easyfloat.widget

import android.content.Context
import android.util.AttributeSet
import android.widget.RelativeLayout

class DefaultCloseView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) : RelativeLayout(context, attrs) {

    /** Whether a dragged window is inside this area. */
    fun setInRange(inRange: Boolean) {
        alpha = if (inRange) 1f else 0.7f
    }
}
