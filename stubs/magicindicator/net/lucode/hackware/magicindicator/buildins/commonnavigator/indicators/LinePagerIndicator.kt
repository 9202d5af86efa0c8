// Stand-in for MagicIndicator's LinePagerIndicator (…commonnavigator.indicators): a rounded line
// under the selected title that slides to the next title as the pager scrolls; in MODE_EXACTLY it
// is lineWidth wide, else as wide as the title.
package net.lucode.hackware.magicindicator.buildins.commonnavigator.indicators

import android.content.Context
import android.graphics.Canvas
import android.graphics.Paint
import android.graphics.Rect
import android.graphics.RectF
import android.view.View
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerIndicator

open class LinePagerIndicator(context: Context) : View(context), IPagerIndicator {

    var mode = MODE_MATCH_EDGE
    var lineHeight = 3 * context.resources.displayMetrics.density
    var lineWidth = 10 * context.resources.displayMetrics.density
    var roundRadius = 0f
    var yOffset = 0f
    val paint = Paint(Paint.ANTI_ALIAS_FLAG)

    private var positions: List<Rect> = emptyList()
    private val lineRect = RectF()

    override fun onPositionDataProvide(positions: List<Rect>) {
        this.positions = positions
    }

    private fun lineOf(rect: Rect): Pair<Float, Float> = if (mode == MODE_EXACTLY) {
        rect.centerX() - lineWidth / 2 to rect.centerX() + lineWidth / 2
    } else {
        rect.left.toFloat() to rect.right.toFloat()
    }

    override fun onPageScrolled(position: Int, positionOffset: Float, positionOffsetPixels: Int) {
        val current = positions.getOrNull(position) ?: return
        val next = positions.getOrNull(position + 1) ?: current
        val (startLeft, startRight) = lineOf(current)
        val (endLeft, endRight) = lineOf(next)
        lineRect.left = startLeft + (endLeft - startLeft) * positionOffset
        lineRect.right = startRight + (endRight - startRight) * positionOffset
        lineRect.bottom = height - yOffset
        lineRect.top = lineRect.bottom - lineHeight
        invalidate()
    }

    override fun onDraw(canvas: Canvas) {
        canvas.drawRoundRect(lineRect, roundRadius, roundRadius, paint)
    }

    companion object {
        const val MODE_MATCH_EDGE = 0
        const val MODE_WRAP_CONTENT = 1
        const val MODE_EXACTLY = 2
    }
}
