/*
 * Draws two gold 2dp stroke rectangles inside the padding: the second one's top-left corner is
 * moved 2dp right and down, while both share the same bottom-right corner. This doubles the line
 * on the top and left edges only. The paint is built once and reused by every onDraw call.
 */
package com.valdelor.book.pkg.ui.widget.share

import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.util.AttributeSet
import android.view.View

import com.blankj.utilcode.util.SizeUtils

internal class ShareTwoLineView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : View(context, attrs, defStyleAttr) {

    private val paint: Paint = Paint(Paint.ANTI_ALIAS_FLAG).apply {
        color = Color.parseColor("#FFD700")
        style = Paint.Style.STROKE
        strokeWidth = SizeUtils.dp2px(2f).toFloat()
    }

    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)

        // drawRect takes edge coordinates, so right = width - paddingRight. For
        // example, 300 wide with 10 padding each side puts the right edge at 290.
        canvas.drawRect(
            paddingStart.toFloat(),
            paddingTop.toFloat(),
            (canvas.width - paddingRight).toFloat(),
            (canvas.height - paddingBottom).toFloat(),
            paint
        )
        // The 2dp shift equals the stroke width, so on the top and left this outline sits right
        // beside the first, while the right and bottom strokes coincide.
        canvas.drawRect(
            paddingStart.toFloat() + SizeUtils.dp2px(2f),
            paddingTop.toFloat() + SizeUtils.dp2px(2f),
            (canvas.width - paddingRight).toFloat(),
            (canvas.height - paddingBottom).toFloat(),
            paint
        )
    }
}
