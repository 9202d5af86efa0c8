/*
 * Builds a shareable bitmap of a year's reading list. render sizes the canvas from the month count
 * and the longest month, draws each month label with its covers row by row, then the footer text.
 * Covers load one suspended Coil request at a time in drawing order, and all sizes are given in dp
 * and converted against display metrics.
 */
package com.valdelor.book.pkg.ui.report

import android.content.Context
import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Paint
import android.graphics.Rect
import android.graphics.RectF
import android.util.TypedValue
import coil3.SingletonImageLoader
import coil3.request.ImageRequest
import coil3.request.SuccessResult
import coil3.request.allowHardware
import coil3.toBitmap
import com.valdelor.panda.shared.viewmodel.calendar.CalendarRecordData
import util.toImageUrl as resolveCoverUrl

/**
 * 年度阅读列表位图绘制所需的常量、转换工具与封面加载。
 */
internal object YearReadingListBitmapRenderer {
    /**
     * Indexed by month position in the list; render falls back to "???" past the twelfth entry.
     */
    val MONTH_NAMES = arrayOf("JAN", "FEB", "MAR", "APR", "MAY", "JUNE", "JULY", "AUG", "SEP", "OCT", "NOV", "DEC")

    fun Float.dpToPx(context: Context): Float =
        TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, this, context.resources.displayMetrics)

    suspend fun loadCoverBitmap(context: Context, cover: String): Bitmap? {
        val url = cover.resolveCoverUrl().takeIf { it.isNotEmpty() } ?: return null
        val builder = ImageRequest.Builder(context).data(url)
        // Hardware bitmaps cannot be drawn onto a software Canvas, so they are disabled for this
        // request.
        builder.allowHardware(false)
        val request = builder.build()
        val result = SingletonImageLoader.get(context).execute(request)
        // Errors and other non-success results return null, so the caller skips that cover.
        return (result as? SuccessResult)?.let { it.image.toBitmap() }
    }

    /**
     * Draws the reading list the way the on-screen list shows it: one row per month (its label,
     * then the month's covers at 60x85dp with 6dp gaps), and the footer line "title slogan" below.
     * The width fits the longest month; covers that fail to load leave their cell empty.
     */
    suspend fun render(
        months: List<List<CalendarRecordData>>,
        context: Context,
        year: Int,
        title: String,
        slogan: String,
        backgroundColor: Int,
        textColor: Int,
    ): Bitmap {
        val padding = 16f.dpToPx(context)
        val labelWidth = 40f.dpToPx(context)
        val cellWidth = 60f.dpToPx(context)
        val cellHeight = 85f.dpToPx(context)
        val cellMargin = 6f.dpToPx(context)
        val footerSize = 16f.dpToPx(context)
        val maxCount = months.maxOfOrNull { it.size } ?: 0
        // With at most 3 covers per month: 32 + 40 + 180 + 12 = 264dp; with no covers the floor 32
        // + 40 + 60 = 132dp keeps room for one cell.
        val width = (padding * 2 + labelWidth + maxCount * cellWidth + (maxCount - 1).coerceAtLeast(0) * cellMargin)
            .coerceAtLeast(padding * 2 + labelWidth + cellWidth)
        // For 12 months: 48 + 12 × 91 + 16 = 1156dp, with paddings above the rows, before the
        // footer and below it.
        val height = padding * 3 + months.size * (cellHeight + cellMargin) + footerSize
        val bitmap = Bitmap.createBitmap(width.toInt(), height.toInt(), Bitmap.Config.ARGB_8888)
        val canvas = Canvas(bitmap)
        canvas.drawColor(backgroundColor)
        val textPaint = Paint(Paint.ANTI_ALIAS_FLAG).apply {
            color = textColor
            textSize = 14f.dpToPx(context)
        }
        val coverPaint = Paint(Paint.ANTI_ALIAS_FLAG or Paint.FILTER_BITMAP_FLAG)
        var top = padding
        months.forEachIndexed { index, books ->
            canvas.drawText(MONTH_NAMES.getOrElse(index) { "???" }, padding, top + cellHeight / 2, textPaint)
            var left = padding + labelWidth
            for (book in books) {
                loadCoverBitmap(context, book.cover)?.let {
                    // The whole source is scaled into the 60x85dp cell regardless of its aspect
                    // ratio.
                    canvas.drawBitmap(it, Rect(0, 0, it.width, it.height), RectF(left, top, left + cellWidth, top + cellHeight), coverPaint)
                }
                // The cursor advances even when a cover fails, so later covers keep their column.
                left += cellWidth + cellMargin
            }
            top += cellHeight + cellMargin
        }
        textPaint.textSize = footerSize
        canvas.drawText("$title $slogan", padding, top + padding + footerSize, textPaint)
        return bitmap
    }
}
