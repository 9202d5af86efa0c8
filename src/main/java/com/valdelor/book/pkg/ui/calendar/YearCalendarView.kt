package com.valdelor.book.pkg.ui.calendar

import android.annotation.SuppressLint
import android.content.Context
import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Paint
import android.graphics.Path
import android.graphics.RectF
import android.util.AttributeSet
import android.view.MotionEvent
import android.view.View
import app.ui.color.ColorHelper
import coil3.SingletonImageLoader
import coil3.request.ImageRequest
import coil3.request.allowHardware
import coil3.request.target
import coil3.toBitmap
import com.blankj.utilcode.util.ColorUtils
import com.valdelor.panda.shared.viewmodel.calendar.CalendarRecordData
import com.valdelor.panda.shared.viewmodel.calendar.MonthCalendarRowData
import image.toImageData

/**
 * 横版年历: the months of [setMonths] lying on their side, each a grid whose rows are the
 * weekdays (Monday on top) and whose columns are its weeks, several months in a row. A day on
 * which books were read shows the cover of the first of them (its colour until the cover has
 * loaded), other days their number. The months stand in four rows ([RowCountMode.FIXED]) or in
 * as few rows as the width allows ([RowCountMode.DYNAMIC]). A tap on a cover reports its book to
 * [onBookClickListener].
 */
class YearCalendarView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
) : View(context, attrs) {

    enum class RowCountMode { DYNAMIC, FIXED }

    var rowCountMode = RowCountMode.FIXED
        set(value) {
            field = value
            requestLayout()
            invalidate()
        }

    /** The setter form that the year calendar's option sheet calls. */
    @JvmName("applyRowCountMode")
    fun setRowCountMode(mode: RowCountMode) {
        rowCountMode = mode
    }

    /** Called with the id of the book whose cover was tapped. */
    var onBookClickListener: ((String) -> Unit)? = null

    private var months: List<MonthCalendarRowData> = emptyList()
    private val covers = HashMap<String, Bitmap>()
    private val bookRects = ArrayList<BookClickRect>()
    private val paint = Paint(Paint.ANTI_ALIAS_FLAG)
    private val textPaint = Paint(Paint.ANTI_ALIAS_FLAG).apply { textAlign = Paint.Align.CENTER }

    fun setMonths(months: List<MonthCalendarRowData>) {
        this.months = months
        months.flatMap { month -> month.records.flatten() }
            .map { it.cover }
            .distinct()
            .filter { it.isNotEmpty() && it !in covers }
            .forEach(::loadCover)
        requestLayout()
        invalidate()
    }

    private fun loadCover(cover: String) {
        val request = ImageRequest.Builder(context)
            .data(cover.toImageData())
            // The view is also drawn into a bitmap when saved, which cannot hold hardware bitmaps.
            .allowHardware(false)
            .target(onSuccess = { image ->
                covers[cover] = image.toBitmap()
                invalidate()
            })
            .build()
        SingletonImageLoader.get(context).enqueue(request)
    }

    private fun unit(): Float = resources.displayMetrics.density

    /** How many months stand side by side in a row. */
    private fun monthsPerRow(width: Int): Int = when (rowCountMode) {
        RowCountMode.FIXED -> (MONTHS + FIXED_ROWS - 1) / FIXED_ROWS
        RowCountMode.DYNAMIC -> (width / (MIN_MONTH_WIDTH_DP * unit())).toInt().coerceIn(1, MONTHS)
    }

    /** The side of a day's square in a month of [monthWidth]: six week columns and the label. */
    private fun cellSize(monthWidth: Float): Float =
        (monthWidth - (MONTH_PADDING_DP * 2 + WEEKDAY_WIDTH_DP) * unit()) / WEEK_COLUMNS

    private fun monthHeight(monthWidth: Float): Float =
        (TITLE_HEIGHT_DP + MONTH_PADDING_DP * 2) * unit() + cellSize(monthWidth) * 7

    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        val width = if (MeasureSpec.getMode(widthMeasureSpec) == MeasureSpec.UNSPECIFIED) {
            resources.displayMetrics.widthPixels
        } else {
            MeasureSpec.getSize(widthMeasureSpec)
        }
        val perRow = monthsPerRow(width)
        val rows = if (months.isEmpty()) 0 else (months.size + perRow - 1) / perRow
        setMeasuredDimension(width, resolveSize((rows * monthHeight(width.toFloat() / perRow)).toInt(), heightMeasureSpec))
    }

    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)
        bookRects.clear()
        if (months.isEmpty()) return
        val textColor = ColorHelper.colorOnSurface()
        val perRow = monthsPerRow(width)
        val monthWidth = width.toFloat() / perRow
        months.chunked(perRow).forEachIndexed { row, rowMonths ->
            rowMonths.forEachIndexed { index, month ->
                drawMonth(canvas, month, index * monthWidth, row * monthHeight(monthWidth), monthWidth, textColor)
            }
        }
    }

    private fun drawMonth(canvas: Canvas, month: MonthCalendarRowData, left: Float, top: Float, monthWidth: Float, textColor: Int) {
        val unit = unit()
        val padding = MONTH_PADDING_DP * unit
        val cell = cellSize(monthWidth)
        textPaint.color = textColor
        textPaint.textSize = 14f * unit
        textPaint.isFakeBoldText = true
        canvas.drawText("${month.month}月", left + monthWidth / 2f, top + padding + TITLE_HEIGHT_DP * unit * 0.7f, textPaint)
        textPaint.isFakeBoldText = false
        val gridTop = top + padding + TITLE_HEIGHT_DP * unit
        val gridLeft = left + padding + WEEKDAY_WIDTH_DP * unit
        textPaint.textSize = 9f * unit
        textPaint.color = ColorUtils.setAlphaComponent(textColor, 0.55f)
        WEEKDAYS.forEachIndexed { i, label ->
            canvas.drawText(label, left + padding + WEEKDAY_WIDTH_DP * unit / 2f, gridTop + cell * (i + 0.5f) + textPaint.textSize / 3f, textPaint)
        }
        textPaint.textSize = 10f * unit
        month.monthDays.forEachIndexed { week, days ->
            val weekRecords = month.records.getOrNull(week).orEmpty()
            days.forEachIndexed { dayIndex, day ->
                // Blank cells before the 1st and after the last day hold no day number.
                if (day <= 0) return@forEachIndexed
                val cellLeft = gridLeft + cell * week
                val cellTop = gridTop + cell * dayIndex
                val record = weekRecords.firstOrNull { it.day.dayOfMonth == day }
                if (record != null) {
                    drawBook(canvas, record, RectF(cellLeft, cellTop, cellLeft + cell, cellTop + cell).apply { inset(cell * 0.08f, cell * 0.04f) })
                } else {
                    textPaint.color = textColor
                    canvas.drawText(day.toString(), cellLeft + cell / 2f, cellTop + cell / 2f + textPaint.textSize / 3f, textPaint)
                }
            }
        }
    }

    private fun drawBook(canvas: Canvas, record: CalendarRecordData, rect: RectF) {
        val radius = 2f * unit()
        val bitmap = covers[record.cover]
        if (bitmap != null) {
            canvas.save()
            canvas.clipPath(Path().apply { addRoundRect(rect, radius, radius, Path.Direction.CW) })
            canvas.drawBitmap(bitmap, null, rect, paint)
            canvas.restore()
        } else {
            paint.color = record.primaryColor
            canvas.drawRoundRect(rect, radius, radius, paint)
        }
        bookRects.add(BookClickRect(rect, record.bookId))
    }

    @SuppressLint("ClickableViewAccessibility")
    override fun onTouchEvent(event: MotionEvent): Boolean {
        when (event.action) {
            MotionEvent.ACTION_DOWN -> return bookRects.any { it.rect.contains(event.x, event.y) }
            MotionEvent.ACTION_UP -> {
                val hit = bookRects.firstOrNull { it.rect.contains(event.x, event.y) } ?: return false
                onBookClickListener?.invoke(hit.bookId)
                performClick()
                return true
            }
        }
        return super.onTouchEvent(event)
    }

    private companion object {
        const val MONTHS = 12
        const val FIXED_ROWS = 4
        /** A month spans at most six weeks. */
        const val WEEK_COLUMNS = 6
        const val MIN_MONTH_WIDTH_DP = 120f
        const val TITLE_HEIGHT_DP = 24f
        const val WEEKDAY_WIDTH_DP = 14f
        const val MONTH_PADDING_DP = 6f
        val WEEKDAYS = listOf("一", "二", "三", "四", "五", "六", "日")
    }
}
