/*
 * Keeps a marquee text scrolling without real focus: it is selected and focusable, repeats
 * endlessly, and always reports itself focused.
 */
package com.valdelor.book.pkg.ui.widget

import android.content.Context
import android.util.AttributeSet
import androidx.appcompat.widget.AppCompatTextView

class MarqueeTextView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) : AppCompatTextView(context, attrs) {

    init {
        isSelected = true
        isFocusable = true
        isFocusableInTouchMode = true
        marqueeRepeatLimit = -1
    }

    override fun isFocused() = true
}
