package com.valdelor.book.pkg.ui.calendar

import android.annotation.SuppressLint
import android.content.Context
import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Paint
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
 * 竖版年历: the months of [setMonths] as week grids (Monday first, as buildMonthGridDays lays
 * them out), several months side by side. A day on which books were read shows the cover of the
 * first of them (its colour until the cover has loaded), other days their number. The column
 * count is four ([ColumnCountMode.FIXED]) or as many as the width holds
 * ([ColumnCountMode.DYNAMIC]); [scale] enlarges every size, for the export copy. A tap on a cover
 * reports its book to the click listeners.
 */
class VerticalYearCalendarView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
) : View(context, attrs) {

    enum class ColumnCountMode { DYNAMIC, FIXED }

    var columnCountMode = ColumnCountMode.FIXED
        set(value) {
            field = value
            requestLayout()
            invalidate()
        }

    /** The setter form that the year calendar's option sheet calls. */
    @JvmName("applyColumnCountMode")
    fun setColumnCountMode(mode: ColumnCountMode) {
        columnCountMode = mode
    }

    var scale = 1f
        set(value) {
            field = value
            requestLayout()
            invalidate()
        }

    /** Called with the id of the book whose cover was tapped. */
    var onBookClickListener: ((String) -> Unit)? = null

    private var bookRectClickListener: ((String, RectF) -> Unit)? = null
    private var months: List<MonthCalendarRowData> = emptyList()
    private val covers = HashMap<String, Bitmap>()
    private val bookRects = ArrayList<BookClickRect>()
    private val paint = Paint(Paint.ANTI_ALIAS_FLAG)
    private val textPaint = Paint(Paint.ANTI_ALIAS_FLAG).apply { textAlign = Paint.Align.CENTER }

    /** Also called on a cover tap, with the book id and the cover's rectangle in this view. */
    fun setOnBookClickListener(listener: (bookId: String, rect: RectF) -> Unit) {
        bookRectClickListener = listener
    }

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
            // The view is also drawn into bitmaps (save and share), which cannot hold hardware bitmaps.
            .allowHardware(false)
            .target(onSuccess = { image ->
                covers[cover] = image.toBitmap()
                invalidate()
            })
            .build()
        SingletonImageLoader.get(context).enqueue(request)
    }

    private fun unit(): Float = resources.displayMetrics.density * scale

    private fun columnCount(width: Int): Int = when (columnCountMode) {
        ColumnCountMode.FIXED -> FIXED_COLUMNS
        ColumnCountMode.DYNAMIC -> (width / (MIN_MONTH_WIDTH_DP * unit())).toInt().coerceIn(1, 12)
    }

    /** A month's height at this width: title, weekday row and its week rows of square cells. */
    private fun monthHeight(month: MonthCalendarRowData, monthWidth: Float): Float =
        (TITLE_HEIGHT_DP + WEEKDAY_HEIGHT_DP + MONTH_PADDING_DP * 2) * unit() + month.monthDays.size * monthWidth / 7f

    private fun contentHeight(width: Int): Float {
        val columns = columnCount(width)
        val monthWidth = width.toFloat() / columns
        return months.chunked(columns).sumOf { row -> row.maxOf { monthHeight(it, monthWidth) }.toDouble() }.toFloat()
    }

    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        // Inside a horizontal scroll the width is open: the fixed form takes four months of the
        // smallest width, the dynamic one the screen's width.
        val width = if (MeasureSpec.getMode(widthMeasureSpec) == MeasureSpec.UNSPECIFIED) {
            if (columnCountMode == ColumnCountMode.FIXED) (FIXED_COLUMNS * MIN_MONTH_WIDTH_DP * unit()).toInt()
            else resources.displayMetrics.widthPixels
        } else {
            MeasureSpec.getSize(widthMeasureSpec)
        }
        setMeasuredDimension(width, resolveSize(contentHeight(width).toInt(), heightMeasureSpec))
    }

    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)
        bookRects.clear()
        if (months.isEmpty()) return
        val textColor = ColorHelper.colorOnSurface()
        val columns = columnCount(width)
        val monthWidth = width.toFloat() / columns
        var top = 0f
        for (row in months.chunked(columns)) {
            row.forEachIndexed { index, month -> drawMonth(canvas, month, index * monthWidth, top, monthWidth, textColor) }
            top += row.maxOf { monthHeight(it, monthWidth) }
        }
    }

    private fun drawMonth(canvas: Canvas, month: MonthCalendarRowData, left: Float, top: Float, monthWidth: Float, textColor: Int) {
        val unit = unit()
        val padding = MONTH_PADDING_DP * unit
        val cell = (monthWidth - padding * 2) / 7f
        textPaint.color = textColor
        textPaint.textSize = 14f * unit
        textPaint.isFakeBoldText = true
        canvas.drawText("${month.month}月", left + monthWidth / 2f, top + padding + TITLE_HEIGHT_DP * unit * 0.7f, textPaint)
        textPaint.isFakeBoldText = false
        textPaint.textSize = 9f * unit
        textPaint.color = ColorUtils.setAlphaComponent(textColor, 0.55f)
        val weekdayTop = top + padding + TITLE_HEIGHT_DP * unit
        WEEKDAYS.forEachIndexed { i, label ->
            canvas.drawText(label, left + padding + cell * (i + 0.5f), weekdayTop + WEEKDAY_HEIGHT_DP * unit * 0.7f, textPaint)
        }
        val gridTop = weekdayTop + WEEKDAY_HEIGHT_DP * unit
        textPaint.textSize = 10f * unit
        month.monthDays.forEachIndexed { week, days ->
            val weekRecords = month.records.getOrNull(week).orEmpty()
            days.forEachIndexed { dayIndex, day ->
                // Blank cells before the 1st and after the last day hold no day number.
                if (day <= 0) return@forEachIndexed
                val cellLeft = left + padding + cell * dayIndex
                val cellTop = gridTop + cell * week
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
            val clip = android.graphics.Path().apply { addRoundRect(rect, radius, radius, android.graphics.Path.Direction.CW) }
            canvas.clipPath(clip)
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
                bookRectClickListener?.invoke(hit.bookId, hit.rect)
                performClick()
                return true
            }
        }
        return super.onTouchEvent(event)
    }

    private companion object {
        const val FIXED_COLUMNS = 4
        const val MIN_MONTH_WIDTH_DP = 96f
        const val TITLE_HEIGHT_DP = 24f
        const val WEEKDAY_HEIGHT_DP = 14f
        const val MONTH_PADDING_DP = 6f
        val WEEKDAYS = listOf("一", "二", "三", "四", "五", "六", "日")
    }
}
