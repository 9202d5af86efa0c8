/*
 * A plain View whose background comes from the dividerColor styled attribute, black when unset,
 * and whose height is measured as 1dp regardless of layout params, while its width is measured
 * normally from the parent's spec.
 */
package com.valdelor.book.pkg.ui.widget

import android.content.Context
import android.graphics.Color
import android.util.AttributeSet
import android.view.View

import com.blankj.utilcode.util.SizeUtils
import com.valdelor.book.pkg.R

class Divider @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : View(context, attrs, defStyleAttr) {

    init {
        context.obtainStyledAttributes(
            attrs, R.styleable.Divider, defStyleAttr, 0
        ).apply {
            setBackgroundColor(getColor(R.styleable.Divider_dividerColor, Color.BLACK))
            // Releases the TypedArray, so it has to come after the color has been read.
            recycle()
        }
    }

    // Height is always 1dp
    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        super.onMeasure(
            widthMeasureSpec,
            View.MeasureSpec.makeMeasureSpec(SizeUtils.dp2px(1f), View.MeasureSpec.EXACTLY)
        )
    }
}
