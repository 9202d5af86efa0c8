/*
 * Main screen of the app, built on a Hilt-generated base with view models taken from Koin. On
 * start it styles toasts, offers to save or drop a leftover reading timer, finishes the other
 * activities in the list and checks any shared text for a book link. initData picks at most one
 * reading report (year, month, week or day) and writes it to the report view model. initObserver
 * watches that view model and shows a report dialog, or a pending share record when no report is
 * due. Each resume can also scan the clipboard, and back presses first leave selection mode on the
 * shelf or notes list.
 */
package com.valdelor.book.pkg

import android.content.Intent
import android.os.Bundle
import android.view.Gravity
import androidx.core.view.WindowCompat
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import com.blankj.utilcode.util.ActivityUtils
import com.blankj.utilcode.util.ClipboardUtils
import com.blankj.utilcode.util.FileUtils
import com.blankj.utilcode.util.LogUtils
import com.blankj.utilcode.util.ToastUtils
import com.valdelor.panda.shared.domain.reading.isTiming
import com.valdelor.book.pkg.compose.router.AppPages
import com.valdelor.book.pkg.ui.clipboard.ClipboardBookDialogFragment
import com.valdelor.book.pkg.ui.share.record.ShareRecordFragment
import com.valdelor.book.pkg.widget.WidgetUpdateHelper
import com.valdelor.panda.shared.domain.chart.ReportType
import com.valdelor.panda.shared.domain.report.ReportPeriod
import com.valdelor.panda.shared.domain.search.LinkBook
import com.valdelor.panda.shared.helper.ContentChecks
import com.valdelor.panda.shared.helper.TimeUtils
import com.valdelor.panda.shared.viewmodel.clipboard.ClipboardBookDetectionViewModel
import com.valdelor.panda.shared.viewmodel.clipboard.LinkSource
import com.valdelor.panda.shared.viewmodel.main.chart.ChartViewModel
import com.valdelor.panda.shared.viewmodel.main.note.AllNoteViewModel
import com.valdelor.panda.shared.viewmodel.main.shelf.BookShelfViewModel
import com.valdelor.panda.shared.viewmodel.single.AppConfigViewModel
import com.valdelor.panda.shared.viewmodel.single.AppReadingViewModel
import com.valdelor.panda.shared.viewmodel.single.ReportConfigViewModel
import com.valdelor.panda.shared.viewmodel.sync.SyncViewModel
import com.evdavex.mojito.entension.collectOnLifecycle
import theme.AttrColors
import util.helper.PathHelper
import dagger.hilt.android.AndroidEntryPoint
import app.time2.lastDayOfMonth
import dialog.showConfirmDialog
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import kotlinx.datetime.DateTimeUnit
import kotlinx.datetime.DayOfWeek
import kotlinx.datetime.LocalDate
import kotlinx.datetime.TimeZone
import kotlinx.datetime.minus
import kotlinx.datetime.toLocalDateTime
import org.koin.android.ext.android.inject as koinInject
import org.koin.androidx.viewmodel.ext.android.viewModel
import popup.ConfirmDialogs
import com.valdelor.book.pkg.domain.selector.isSelecting
import theme.toastBackgroundColor
import kotlinx.datetime.Clock

@AndroidEntryPoint(com.valdelor.book.pkg.base.BaseComposeRootActivity::class)
class MainActivity : Hilt_MainActivity() {

    private val singleViewModel: AppConfigViewModel by koinInject()
    private val allNoteViewModel: AllNoteViewModel by koinInject()
    /**
     * Unlike the other fields, which are plain Koin instances, this one is a ViewModel scoped to
     * this activity.
     */
    private val shelfViewModel: BookShelfViewModel by viewModel()
    private val chartViewModel: ChartViewModel by koinInject()
    private val reportViewModel: ReportConfigViewModel by koinInject()
    private val readViewModel: AppReadingViewModel by koinInject()
    private val syncViewModel: SyncViewModel by koinInject()
    private val clipboardViewModel: ClipboardBookDetectionViewModel by koinInject()

    override fun getCurrentPage(): AppPages
        = AppPages.MAIN

    override fun preCreate(savedInstanceState: Bundle?) {
        super.preCreate(savedInstanceState)
        // Lets content draw behind the system bars, so the Compose content has to apply the window
        // insets itself.
        WindowCompat.setDecorFitsSystemWindows(window, false)
    }

    override fun initView(savedInstanceState: Bundle?) {
        LogUtils.a("MainActivity initView: " + TimeUtils.currentTimeMillis())
        ToastUtils.getDefaultMaker()
            .setGravity(Gravity.CENTER, 0, 0)
            .setBgColor(toastBackgroundColor())
            .setTextColor(AttrColors.resolve(com.google.android.material.R.attr.colorOnSecondaryContainer))
        // After a 200 ms wait, the reading info and timer status are read. A dialog appears only
        // if a record with a book is left over while no timer is running. The widgets are updated
        // either way.
        lifecycleScope.launch {
            delay(200L)
            val readingInfo = readViewModel.readingInfoFlow.value
            val timing = readViewModel.readingStatusFlow.value.isTiming()
            LogUtils.a("存在一个阅读计时: $readingInfo isTiming: $timing")
            if (readingInfo != null && !timing && readingInfo.hasBook()) {
                ConfirmDialogs.show(
                    "是否添加该阅读记录与阅读感受草稿？",
                    "《${readingInfo.bookName}》存在一个阅读计时",
                    "放弃",
                    "添加",
                    { readViewModel.discardReadingInfo() },
                    { readViewModel.saveReadingInfo(this@MainActivity, readingInfo) }
                )
            }
            WidgetUpdateHelper.updateAll()
        }
        // Close every other activity left in the stack
        val activityList = ActivityUtils.getActivityList()
        // Starts at index 1, so only the entry at index 0 is kept. With 4 entries, indices 1, 2
        // and 3 are finished with no exit animation.
        for (i in 1 until activityList.size) {
            activityList[i].let {
                it.finish()
                it.overridePendingTransition(0, 0)
            }
        }
        // Shared text that arrives when the activity is created is handled here; text sent to a
        // running instance goes through onNewIntent.
        handleShareIntent(intent)
    }

    override fun initObserver() {
        // A non-null type means a report is due, and the report dialog takes priority. A null type
        // is the only case in which a pending share record is shown.
        collectOnLifecycle(reportViewModel.reportTypeFlow, Lifecycle.State.RESUMED) { type: ReportType? ->
            if (type != null) {
                // The month and year labels come from periodStart, and the current date is used
                // when none was set.
                val periodStart = reportViewModel.periodStart ?: TimeUtils.currentDate()
                val period = reportViewModel.reportPeriod
                val str = when (type) {
                    // The year label uses the period's own title if there is one. Otherwise it is
                    // built from periodStart.year. WEEK and DAY get fixed labels, and any other
                    // type gets an empty label.
                    ReportType.YEAR -> period?.titleLabel ?: "${periodStart.year}年"
                    ReportType.MONTH -> "${periodStart.monthNumber}月"
                    ReportType.WEEK -> "上周报告"
                    ReportType.DAY -> "昨日"
                    else -> ""
                }
                // Only the YEAR message adds a second line, saying the report can be opened later
                // from the 「我的」 page. Cancelling marks the report as viewed, and confirming opens
                // it for the same type, start and period.
                showConfirmDialog(
                    title = "报！！！",
                    message = if (type == ReportType.YEAR) "您的${str}阅读报告已生成，快来看看吧！\n(后续可在「我的」页面查看)" else "您的${str}阅读报告已生成",
                    confirmText = "查看",
                    onCancel = { reportViewModel.markReportViewed() },
                    onConfirm = { reportViewModel.openReport(this@MainActivity, type, periodStart, period) }
                )
            } else {
                val recordFlow = readViewModel.shareRecordFlow
                val record = recordFlow.value
                if (record != null) {
                    ShareRecordFragment.show(supportFragmentManager, record)
                }
                // The record is cleared even when it was null, so each record is shown at most
                // once.
                recordFlow.value = null
            }
        }

        collectOnLifecycle(clipboardViewModel.foundBook, Lifecycle.State.RESUMED) { linkBook: LinkBook? ->
            LogUtils.a("[ClipboardDetection] foundBook observer triggered, book: ${linkBook?.name}")
            if (linkBook != null) {
                LogUtils.a("[ClipboardDetection] Showing dialog for book: ${linkBook.name}")
                val manager = supportFragmentManager
                val firstAction = { clipboardViewModel.addFoundBook() }
                val secondAction = { clipboardViewModel.dismissFoundBook() }
                // The tag check stops a second dialog from stacking when foundBook emits again
                // while one is already open.
                if (manager.findFragmentByTag("ClipboardBookDialog") == null) {
                    ClipboardBookDialogFragment().also { bd ->
                        bd.linkBook = linkBook
                        bd.firstHelper = firstAction
                        bd.secondHelper = secondAction
                        bd.show(manager, "ClipboardBookDialog")
                    }
                }
            }
        }
    }

    override fun initData() {
        lifecycleScope.launch {
            singleViewModel.refreshUser()
            reportViewModel.run {
                // The report is computed only while needsRefresh is false, and the computation
                // sets it to true. Any later run against the same view model writes null instead.
                reportTypeState.value = if (!needsRefresh) {
                    val localDate = Clock.System.now().toLocalDateTime(TimeZone.currentSystemDefault()).date
                    today = localDate
                    needsRefresh = true
                    // 如果用户没看过去年报, 就继续展示去年的年报
                    val annualPeriod = appConfigViewModel.currentPeriod()
                    val targetPeriod = if (annualPeriod != null) {
                        val annualReportShownYear =
                            appConfigViewModel.appSettingsState.value.annualReportShownYear
                        // The period is skipped if its annual report was already shown, either
                        // under its periodKey or, for a year period, under its plain year number.
                        if (annualReportShownYear != appConfigViewModel.periodKey(annualPeriod) &&
                            (!annualPeriod.isYear || annualReportShownYear != annualPeriod.year)
                        ) {
                            appConfigViewModel.currentPeriod()
                        } else {
                            null
                        }
                    } else {
                        null
                    }
                    if (targetPeriod != null) {
                        reportPeriod = targetPeriod
                        periodStart = targetPeriod.endDate
                        ReportType.YEAR
                    } else {
                        // An empty or unparsable stored date becomes null. A null never equals
                        // today, so the date-based choice below still runs.
                        val lastReportLocalDate = preferenceStore.decodeString("view_report_time").let {
                            if (it.isEmpty()) {
                                null
                            } else {
                                try {
                                    LocalDate.parse(it)
                                } catch (e: Throwable) {
                                    ContentChecks.checkContent("decodeLocalKV[view_report_time] failed: $e")
                                    null
                                }
                            }
                        }
                        // If the stored date is today, no report type is chosen.
                        if (lastReportLocalDate != localDate) {
                            val yesterday = localDate.minus(1, DateTimeUnit.DAY)
                            val dayOfWeek = localDate.dayOfWeek
                            val lastDayInMonth = lastDayOfMonth(localDate)
                            val settings = appConfigViewModel.appSettingsFlow.value
                            ContentChecks.validateContent("[dayOfWeek]: $dayOfWeek [lastDayInMonth]$lastDayInMonth [localDate]$localDate")
                            // 1. 年份变化：显示上一年年报
                            // 2. 月份变化：显示上一月月报
                            // 3. 星期一：显示一周前的周报（仅当启用周报时）
                            // 4. 其他情况：显示前一天日报（仅当启用日报时）
                            when {
                                // Order matters here. The first day of a year is also a change of
                                // month, so the year check must come before the month check.
                                localDate.year != yesterday.year -> {
                                    // Unlike the other branches, the year report starts from
                                    // today, not from yesterday; its period is the finished year.
                                    periodStart = localDate
                                    reportPeriod = ReportPeriod(yesterday.year)
                                    ReportType.YEAR
                                }
                                // On the first day of a month, yesterday is the last day of the
                                // previous month. That day becomes periodStart for the MONTH
                                // report.
                                localDate.monthNumber != yesterday.monthNumber -> {
                                    periodStart = yesterday
                                    ReportType.MONTH
                                }
                                // On a Monday the week report starts from Sunday, the day before.
                                // If weekly reports are off, the flow falls through to the daily
                                // check.
                                dayOfWeek == DayOfWeek.MONDAY && settings.showWeekReport -> {
                                    periodStart = localDate.minus(1, DateTimeUnit.DAY)
                                    ReportType.WEEK
                                }
                                // The daily report also starts from yesterday. With both weekly
                                // and daily reports disabled, no type is chosen on ordinary days.
                                settings.showDayReport -> {
                                    periodStart = localDate.minus(1, DateTimeUnit.DAY)
                                    ReportType.DAY
                                }
                                else -> null
                            }
                        } else {
                            null
                        }
                    }
                } else {
                    null
                }
            }

            // The sync and export directories are emptied before the 2-second pause and the
            // automatic sync that follows.
            FileUtils.deleteAllInDir(PathHelper.getSyncDir())
            FileUtils.deleteAllInDir(PathHelper.getExportDir())
            delay(2000)

            syncViewModel.triggerAutoSync()
        }
        // This runs at once on the calling thread and does not wait for the coroutine above.
        chartViewModel.initYearInfo()
    }

    /**
     * A back press first leaves selection mode on the shelf, then on the note list. Only when
     * neither is selecting does the default back action run.
     */
    override fun onBackPressed() {
        shelfViewModel.selectorState.value?.let {
            if (it.isSelecting) {
                shelfViewModel.toggleSelecting()
                return
            }
        }
        allNoteViewModel.selectorState.value?.let {
            if (it.isSelecting) {
                allNoteViewModel.toggleSelecting()
                return
            }
        }

        super.onBackPressed()
    }

    override fun onNewIntent(intent: Intent) {
        super.onNewIntent(intent)
        // Storing the new intent means later reads of intent return it rather than the one the
        // activity started with.
        setIntent(intent)

        handleShareIntent(intent)
    }

    /**
     * Runs on every resume. When detection is enabled, the clipboard is read after a 500 ms wait,
     * and only non-empty text is checked, tagged as CLIPBOARD.
     */
    override fun onResume() {
        super.onResume()

        singleViewModel.appSettingsFlow.value.enableClipboardBookDetection.also {
            LogUtils.a("[ClipboardDetection] enableClipboardBookDetection = $it")
            if (it) {
                lifecycleScope.launch {
                    delay(500)
                    ClipboardUtils.getText().toString().also { clip ->
                        LogUtils.a("[ClipboardDetection] Clipboard content: [text]$clip")
                        if (clip.isNotEmpty()) {
                            clipboardViewModel.checkClipboard(clip, LinkSource.CLIPBOARD)
                        }
                    }
                }
            }
        }
    }

    /**
     * Only ACTION_SEND with the exact type text/plain is handled. A null or empty EXTRA_TEXT is
     * ignored, and otherwise the text is checked after 300 ms, tagged as SHARE.
     */
    fun handleShareIntent(intent: Intent) {
        if (intent.action == Intent.ACTION_SEND && intent.type == "text/plain") {
            intent.getStringExtra(Intent.EXTRA_TEXT).let {
                LogUtils.a("[ClipboardDetection] Received shared text: $it")
                if (it != null && it.isNotEmpty()) {
                    lifecycleScope.launch {
                        delay(300)
                        clipboardViewModel.checkClipboard(it, LinkSource.SHARE)
                    }
                }
            }
        }
    }

    companion object {
        const val DEFAULT_TAB = 0
    }
}
