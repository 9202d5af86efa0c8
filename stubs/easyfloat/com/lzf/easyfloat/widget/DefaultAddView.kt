// Stand-in for EasyFloat's DefaultAddView (com.lzf.easyfloat.widget): the root of EasyFloat's
// "add to float" area layout; it tints itself when a dragged window is over it.
package com.lzf.easyfloat.widget

import android.content.Context
import android.util.AttributeSet
import android.widget.RelativeLayout

class DefaultAddView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) : RelativeLayout(context, attrs) {

    /** Whether a dragged window is inside this area. */
    fun setInRange(inRange: Boolean) {
        alpha = if (inRange) 1f else 0.7f
    }
}
