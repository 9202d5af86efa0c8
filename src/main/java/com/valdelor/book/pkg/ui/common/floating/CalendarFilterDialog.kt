package com.valdelor.book.pkg.ui.common.floating

import android.content.Context
import android.view.Gravity
import android.widget.LinearLayout
import android.widget.NumberPicker
import android.widget.TextView
import androidx.appcompat.app.AlertDialog
import com.valdelor.book.pkg.databinding.FragmentReportYearCalendarBinding
import com.valdelor.book.pkg.ui.report.adapter.YearCalendarAdapter

/**
 * The year calendar's filter: picks the first and last month to show. Both adapters (screen and
 * export copy) take the same range, so the exported image matches the screen.
 */
object CalendarFilterDialog {

    fun show(
        context: Context,
        binding: FragmentReportYearCalendarBinding?,
        yearAdapter: YearCalendarAdapter?,
        exportAdapter: YearCalendarAdapter?,
    ) {
        val current = yearAdapter?.monthRange ?: 1..12
        val startPicker = monthPicker(context, current.first)
        val endPicker = monthPicker(context, current.last)
        val content = LinearLayout(context).apply {
            orientation = LinearLayout.HORIZONTAL
            gravity = Gravity.CENTER
            addView(startPicker)
            addView(TextView(context).apply { text = "至" })
            addView(endPicker)
        }
        AlertDialog.Builder(context)
            .setTitle("筛选月份")
            .setView(content)
            .setNegativeButton("取消", null)
            .setNeutralButton("全年") { _, _ -> apply(1..12, binding, yearAdapter, exportAdapter) }
            .setPositiveButton("确定") { _, _ ->
                // A start after the end is read as the same range the other way round.
                val first = minOf(startPicker.value, endPicker.value)
                val last = maxOf(startPicker.value, endPicker.value)
                apply(first..last, binding, yearAdapter, exportAdapter)
            }
            .show()
    }

    private fun monthPicker(context: Context, month: Int) = NumberPicker(context).apply {
        minValue = 1
        maxValue = 12
        value = month
        setFormatter { "${it}月" }
    }

    private fun apply(
        range: IntRange,
        binding: FragmentReportYearCalendarBinding?,
        yearAdapter: YearCalendarAdapter?,
        exportAdapter: YearCalendarAdapter?,
    ) {
        yearAdapter?.setMonthRange(range)
        exportAdapter?.setMonthRange(range)
        binding?.contentLayout?.scrollTo(0, 0)
    }
}
