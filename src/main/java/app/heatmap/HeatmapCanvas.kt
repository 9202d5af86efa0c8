/*
 * Turns drawing calls given in logical units into calls on an Android Canvas, multiplying every
 * coordinate, size and radius by scale. Callers must assign innerCanvas, and set scale, before
 * drawing anything. setColor sets the shape paint and the text paint together. setTextSize
 * measures a glyph height that drawText then uses to move the baseline below the given y.
 */
package app.heatmap

import android.graphics.Canvas
import android.graphics.Paint
import android.graphics.Rect
import android.text.TextPaint
import com.valdelor.book.pkg.base.AppFontInterceptor
import com.valdelor.book.pkg.ui.widget.heatmap.TextAlign

class HeatmapCanvas : RenderTarget {
    val fillPaint = Paint().apply { isAntiAlias = true }
    val textPaint = TextPaint().apply {
        isAntiAlias = true
        textAlign = Paint.Align.CENTER
        typeface = AppFontInterceptor.TypefaceHolder.getTypeface()
    }
    val textBounds = Rect()
    /**
     * This is the factor from logical units to canvas pixels that every draw method applies.
     */
    var scale: Double = 1.0
    /**
     * This is the pixel height of a lowercase "m" at the current text size; it stays 15 until
     * setTextSize is called.
     */
    var textHeight = 15

    /**
     * If any draw call runs before this is assigned, it throws
     * UninitializedPropertyAccessException.
     */
    lateinit var innerCanvas: Canvas
    var width = 0
    var height = 0

    /**
     * The line uses fillPaint with whatever style the last shape call left on it.
     */
    fun drawLine(x1: Double, y1: Double, x2: Double, y2: Double) {
        innerCanvas.drawLine(
            x1.times(scale).toFloat(),
            y1.times(scale).toFloat(),
            x2.times(scale).toFloat(),
            y2.times(scale).toFloat(),
            fillPaint,
        )
    }

    /**
     * textHeight is already in pixels, so it is added after scaling y. With scale 2 and textHeight
     * 15, a y of 10 puts the baseline at 20 + 9 = 29.
     */
    fun drawText(text: String, x: Double, y: Double) {
        innerCanvas.drawText(
            text,
            x.times(scale).toFloat(),
            (textHeight * 0.6f) + y.times(scale).toFloat(),
            textPaint
        )
    }

    fun drawCircle(x: Double, y: Double, r: Double) {
        fillPaint.style = Paint.Style.FILL
        innerCanvas.drawCircle(
            x.times(scale).toFloat(),
            y.times(scale).toFloat(),
            r.times(scale).toFloat(), fillPaint
        )
    }

    fun drawRect(x: Double, y: Double, w: Double, h: Double) {
        fillPaint.style = Paint.Style.FILL
        innerCanvas.drawRect(
            x.times(scale).toFloat(),
            y.times(scale).toFloat(),
            (x + w).times(scale).toFloat(),
            (y + h).times(scale).toFloat(), fillPaint
        )
    }

    /**
     * The one radius is scaled and used for both the horizontal and vertical corner radii.
     */
    fun drawRoundRect(x: Double, y: Double, w: Double, h: Double, r: Double) {
        fillPaint.style = Paint.Style.FILL
        innerCanvas.drawRoundRect(
            x.times(scale).toFloat(),
            y.times(scale).toFloat(),
            (x + w).times(scale).toFloat(),
            (y + h).times(scale).toFloat(),
            r.times(scale).toFloat(),
            r.times(scale).toFloat(),
            fillPaint
        )
    }

    fun setColor(color: RgbaColor) {
        fillPaint.color = CalendarUtils.toArgb(color)
        textPaint.color = CalendarUtils.toArgb(color)
    }

    fun setTextSize(size: Double) {
        // The size is scaled first so that textHeight, measured next, is in the same pixels that
        // drawText adds.
        val adjustedSize = size * scale
        textPaint.textSize = adjustedSize.toFloat()

        // Obtain the height of the text by extracting just the bounding box height of a single character
        textPaint.getTextBounds("m", 0, 1, textBounds)
        textHeight = textBounds.height()
    }

    fun setTextAlign(align: TextAlign) {
        textPaint.textAlign = when (align) {
            TextAlign.LEFT -> Paint.Align.LEFT
            TextAlign.CENTER -> Paint.Align.CENTER
            TextAlign.RIGHT -> Paint.Align.RIGHT
        }
    }
}
