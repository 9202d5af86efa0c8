/*
 * Two helpers the main activity runs from its prompts. openReport records the popped-up report as
 * viewed before showing it, either as a year page or as a dialog fragment on the activity's
 * fragment manager. saveReadingInfo ends a pending reading timer and hands the result to the
 * record page.
 */
package com.valdelor.book.pkg

import com.valdelor.book.pkg.ui.reading.record.ReadingRecordActivity
import com.valdelor.book.pkg.ui.report.BaseReportFragment
import com.valdelor.book.pkg.ui.report.ReportYearSimpleActivity
import com.valdelor.panda.shared.domain.chart.ReportType
import com.valdelor.panda.shared.domain.report.ReportPeriod
import com.valdelor.panda.shared.domain.settings.AppReadingInfo
import com.valdelor.panda.shared.viewmodel.single.AppReadingViewModel
import com.valdelor.panda.shared.viewmodel.single.ReportConfigViewModel
import kotlinx.datetime.LocalDate
import kotlinx.datetime.toJavaLocalDate

/**
 * 查看弹出的报告：先记为已看，年报打开年度报告页（没有周期时按日期所在年份），其余报告弹出对应日期的报告页
 */
fun ReportConfigViewModel.openReport(
    activity: MainActivity,
    type: ReportType,
    periodStart: LocalDate,
    period: ReportPeriod?
) {
    markReportViewed()
    if (type == ReportType.YEAR) {
        // With no period, a start date in year Y opens year Y's report.
        ReportYearSimpleActivity.start(activity, period ?: ReportPeriod(periodStart.year))
    } else {
        BaseReportFragment.show(activity.supportFragmentManager, type, periodStart.toJavaLocalDate())
    }
}

/**
 * 添加上次未结束的阅读计时：结束计时，带着时长与阅读感受草稿打开阅读记录页
 */
fun AppReadingViewModel.saveReadingInfo(activity: MainActivity, readingInfo: AppReadingInfo) {
    // A null result from finishReading leaves the record page closed.
    val timerInfo = finishReading() ?: return
    ReadingRecordActivity.launch(readingInfo.bookId, timerInfo)
}
