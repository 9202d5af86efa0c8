package com.valdelor.book.pkg.ui.report.adapter

import android.annotation.SuppressLint
import android.util.TypedValue
import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.GridLayout

import androidx.recyclerview.widget.RecyclerView

import com.blankj.utilcode.util.SizeUtils
import com.valdelor.book.pkg.databinding.ItemYearCalendarDayBinding
import com.valdelor.book.pkg.databinding.ItemYearCalendarMonthBinding
import com.valdelor.book.pkg.ui.share.note.NoteShareTask
import com.valdelor.panda.shared.viewmodel.calendar.DayBookRecordData
import com.valdelor.panda.shared.viewmodel.calendar.MonthCalendarRowData
import com.valdelor.panda.shared.viewmodel.calendar.YearCalendarData

class YearCalendarViewHolder(val binding: ItemYearCalendarMonthBinding) : RecyclerView.ViewHolder(binding.root)

/**
 * One item per month of the year; each month is a seven-column grid of days whose cells stack
 * the covers of the books read that day. The same adapter serves the screen and the scaled
 * export copy.
 */
class YearCalendarAdapter : RecyclerView.Adapter<YearCalendarViewHolder>() {

    /** SINGLE shows the first book of a day at full size, MULTI stacks all of them. */
    enum class DisplayMode { SINGLE, MULTI }

    var displayMode = DisplayMode.SINGLE

    /** Multiplies the text sizes, cell heights, cover corners and offsets (1 on screen). */
    var scale = 1f
        private set

    var onBookClick: ((DayBookRecordData) -> Unit)? = null

    private var months: List<MonthCalendarRowData> = emptyList()

    // Every month of the data; months holds those inside monthRange.
    private var allMonths: List<MonthCalendarRowData> = emptyList()

    /** The months shown (1 to 12 unless the calendar filter narrows it). */
    var monthRange: IntRange = 1..12
        private set

    // Books read on each day, keyed by month then day of month.
    private var dayBooks: Map<Int, Map<Int, List<DayBookRecordData>>> = emptyMap()

    private var year = 0

    fun setOnSelectListener(listener: (DayBookRecordData) -> Unit) {
        onBookClick = listener
    }

    @SuppressLint("NotifyDataSetChanged")
    fun setScale(scale: Float) {
        this.scale = scale
        notifyDataSetChanged()
    }

    @SuppressLint("NotifyDataSetChanged")
    fun setMonthRange(range: IntRange) {
        monthRange = range
        months = allMonths.filter { it.month in range }
        notifyDataSetChanged()
    }

    @SuppressLint("NotifyDataSetChanged")
    fun setData(data: YearCalendarData, year: Int) {
        this.year = year
        allMonths = data.months
        months = allMonths.filter { it.month in monthRange }
        dayBooks = data.yearImageDays
            .filter { it.date != null && it.date!!.year == year }
            .groupBy { it.date!!.monthNumber }
            .mapValues { (_, days) -> days.associate { it.date!!.dayOfMonth to it.books } }
        notifyDataSetChanged()
    }

    override fun getItemCount(): Int = months.size

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): YearCalendarViewHolder =
        YearCalendarViewHolder(ItemYearCalendarMonthBinding.inflate(LayoutInflater.from(parent.context), parent, false))

    override fun onBindViewHolder(holder: YearCalendarViewHolder, position: Int) {
        val month = months[position]
        val binding = holder.binding
        binding.tvMonth.text = "${month.month}月"
        val monthTextSize = binding.tvMonth.tag as? Float ?: binding.tvMonth.textSize.also { binding.tvMonth.tag = it }
        binding.tvMonth.setTextSize(TypedValue.COMPLEX_UNIT_PX, monthTextSize * scale)

        val grid = binding.daysGrid
        grid.removeAllViews()
        grid.columnCount = 7
        val inflater = LayoutInflater.from(grid.context)
        val cellHeight = (SizeUtils.dp2px(24f) * scale).toInt()
        val books = dayBooks[month.month].orEmpty()
        for (day in month.monthDays.flatten()) {
            val cell = ItemYearCalendarDayBinding.inflate(inflater, grid, false)
            // Equal-weight columns share the month's width.
            cell.root.layoutParams = GridLayout.LayoutParams(
                GridLayout.spec(GridLayout.UNDEFINED),
                GridLayout.spec(GridLayout.UNDEFINED, 1f),
            ).apply {
                width = 0
                height = cellHeight
            }
            grid.addView(cell.root)
            // -1 marks the blank cells before the first and after the last day.
            if (day < 1) continue
            cell.tvDay.text = day.toString()
            cell.tvDay.setTextSize(TypedValue.COMPLEX_UNIT_PX, cell.tvDay.textSize * scale)
            val dayList = books[day].orEmpty()
            if (dayList.isNotEmpty()) {
                val container = cell.bookCoversContainer
                container.layoutParams = container.layoutParams.apply {
                    width = ViewGroup.LayoutParams.MATCH_PARENT
                    height = ViewGroup.LayoutParams.MATCH_PARENT
                }
                // The covers are laid out once the cell has its size.
                container.post(NoteShareTask(container, this, dayList, holder, 1))
            }
        }
    }
}
