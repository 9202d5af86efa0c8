/*
 * Supplies the four report pages to a ViewPager2 hosted by containerActivity. Each page gets a
 * fresh Bundle holding the activity's current period. The created fragment is stored in the
 * matching activity field so the activity can reach that page later.
 */
package com.valdelor.book.pkg.ui.report

import android.os.Bundle
import androidx.fragment.app.Fragment
import androidx.viewpager2.adapter.FragmentStateAdapter
import reportargs.saveReportPeriod

/**
 * 年度报告 ViewPager2 的适配器。
 *
 * 4 个 tab：
 * - 0：年度概览（[ReportYearSimpleFragment]）
 * - 1：年度阅读日历（[ReportYearCalendarFragment]）
 * - 2：年度日历（[CalendarYearFragment]）
 * - 3：年度阅读列表（[YearReadingListFragment]）
 */
class ReportPagerAdapter(
    private val activity: ReportYearSimpleActivity,
    containerActivity: ReportYearSimpleActivity,
) : FragmentStateAdapter(containerActivity) {

    override fun getItemCount(): Int = 4

    override fun createFragment(position: Int): Fragment {
        return when (position) {
            // The period is read when the page is created, so pages built later see the activity's
            // period at that moment.
            0 -> ReportYearSimpleFragment().apply {
                arguments = Bundle().also { saveReportPeriod(it, this@ReportPagerAdapter.activity.period) }
                this@ReportPagerAdapter.activity.simpleFragment = this
            }
            1 -> ReportYearCalendarFragment().apply {
                arguments = Bundle().also { saveReportPeriod(it, this@ReportPagerAdapter.activity.period) }
                this@ReportPagerAdapter.activity.calendarFragment = this
            }
            2 -> CalendarYearFragment().apply {
                arguments = Bundle().also { saveReportPeriod(it, this@ReportPagerAdapter.activity.period) }
                this@ReportPagerAdapter.activity.calendarYearFragment = this
            }
            3 -> YearReadingListFragment().apply {
                arguments = Bundle().also { saveReportPeriod(it, this@ReportPagerAdapter.activity.period) }
                this@ReportPagerAdapter.activity.yearReadingListFragment = this
            }
            else -> throw IllegalArgumentException("Invalid position: $position")
        }
    }
}
