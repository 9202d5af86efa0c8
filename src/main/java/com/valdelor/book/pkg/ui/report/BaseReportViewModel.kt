/*
 * Loads one period's reading records for a chosen day and publishes each part of a reading report
 * through read-only state flows. Subclasses supply the period bounds, chart values, peak and
 * title, and loadReport calls these in a fixed order inside a coroutine. Records are fetched by a
 * millisecond range from the injected use case. They are turned into chart values and a peak,
 * summed into a total, and grouped per book by joining against the app's book list. Both injected
 * fields must be set before loadReport runs.
 */
package com.valdelor.book.pkg.ui.report

import androidx.lifecycle.viewModelScope
import com.blankj.utilcode.util.LogUtils
import com.blankj.utilcode.util.TimeUtils
import com.valdelor.book.pkg.domain.chart.ChartValue
import com.valdelor.book.pkg.domain.reading.BookReadRecordGroup
import com.valdelor.book.pkg.domain.reading.ReadRecord
import com.valdelor.book.pkg.domain.reading.ReadRecordUseCase
import app.time2.toEpochMillis
import com.valdelor.book.pkg.ui.app.AppBookViewModel
import com.evdavex.mojito.mvvm.BaseViewModel
import logging.ErrorLogger
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.launch
import kotlinx.datetime.toKotlinLocalDateTime
import java.time.LocalDate
import javax.inject.Inject

open abstract class BaseReportViewModel :  BaseViewModel(){
    @Inject
    lateinit var mReadRecordUseCase: ReadRecordUseCase
    
    @Inject
    lateinit var mAppBookViewModel: AppBookViewModel

    /**
     * Holds today's date until the first loadReport call replaces it.
     */
    private val selectedDayState = MutableStateFlow(LocalDate.now())
    val selectedDay: StateFlow<LocalDate> = selectedDayState.asStateFlow()

    private val titleState = MutableStateFlow("")
    val title: StateFlow<String> = titleState.asStateFlow()

    private val totalDurationState = MutableStateFlow(0L)
    val totalDuration: StateFlow<Long> = totalDurationState.asStateFlow()

    private val topLabelState = MutableStateFlow("")
    val topLabel: StateFlow<String> = topLabelState.asStateFlow()

    private val maxDurationState = MutableStateFlow(0L)
    val maxDuration: StateFlow<Long> = maxDurationState.asStateFlow()

    /**
     * Null means no load has finished yet, which differs from an empty list after a load that
     * matched no books.
     */
    private val groupsState = MutableStateFlow<List<BookReadRecordGroup>?>(null)
    val groups: StateFlow<List<BookReadRecordGroup>?> = groupsState

    private val chartValuesState = MutableStateFlow<List<ChartValue>?>(null)
    val chartValues: StateFlow<List<ChartValue>?> = chartValuesState.asStateFlow()

    private val extraChartValuesState = MutableStateFlow<List<ChartValue>?>(null)
    val extraChartValues: StateFlow<List<ChartValue>?> = extraChartValuesState.asStateFlow()


    abstract fun startOfPeriod(day: LocalDate): LocalDate

    abstract fun endOfPeriod(day: LocalDate): LocalDate

    abstract fun findPeak(values: List<ChartValue>): kotlin.Pair<String, Long>

    abstract fun buildChartValues(records: List<ReadRecord>, day: LocalDate): List<ChartValue>

    abstract fun formatTitle(day: LocalDate): String

    /**
     * Runs asynchronously in viewModelScope, so callers see the results only through the flows.
     * Repeated calls each launch their own coroutine.
     */
    fun loadReport(day: LocalDate) {
        viewModelScope.launch {
            try {
                // Day and title are set before the query, so they update even if a later step
                // throws.
                selectedDayState.value = day
                titleState.value = formatTitle(day)
                // The start is midnight at the beginning of the period's first day, in epoch
                // milliseconds.
                val startTime = toEpochMillis(startOfPeriod(day).atStartOfDay().toKotlinLocalDateTime())
                // The end is the period's last day at 23:59:59, built as text and parsed by
                // TimeUtils with the given pattern.
                val endTime = TimeUtils.string2Millis(endOfPeriod(day).let { "${it.year}-${it.monthValue}-${it.dayOfMonth} 23:59:59" }, "yyyy-MM-dd hh:mm:ss")
                val readRecords = mReadRecordUseCase.getReadRecordsByTimeRange(startTime,endTime)

                LogUtils.i("init", day.year, day.monthValue, day.dayOfMonth, "startTime: $startTime", "endTime: $endTime", readRecords.joinToString("\n") { "${it.bookUid}: ${it.duration}" })

                val chartDateValues = buildChartValues(readRecords, day)
                // The first value is the display label and the second is the largest duration. For
                // an empty chart list, a subclass using maxBy throws into the catch below.
                val peak = findPeak(chartDateValues)
                maxDurationState.value = peak.second
                topLabelState.value = peak.first
                chartValuesState.value = chartDateValues
                // The total counts every fetched record, including those whose book is absent from
                // the book list and so has no group.
                totalDurationState.value = readRecords.sumOf { it.duration }

                // 分组数据
                val groupedRecords = readRecords.groupBy { it.bookUid }
                // This is the largest per-book total, shared by every group. For example, book A
                // with 30+20 and book B with 40 gives 50. With no records it is 0 and the groups
                // become an empty list.
                val maxTotalDuration = groupedRecords.maxOfOrNull { it.value.sumOf { it . duration } } ?: 0L
                // Books are keyed by id so each record group can be matched through bookUid.
                // Groups with no matching book are dropped by mapNotNull.
                val books = mAppBookViewModel.books.value.associateBy { it.id }

                val groups = groupedRecords.mapNotNull { (uid, records) ->
                    books[uid]?.let { BookReadRecordGroup(it, records, maxTotalDuration) }
                }.let {
                    // 排序
                    if (it . size > 1) {
                        it.sortedByDescending { it.readDuration() }
                    } else it
                }.toMutableList()
                groupsState.value = groups
            } catch (e: java.lang.Exception) {
                // On failure, the flows already set in this run keep their new values and the rest
                // keep their previous ones.
                e.printStackTrace()
                ErrorLogger.report(e)
            }
        }
    }
}
