/*
 * Loads reading records for a period anchored on a chosen day and publishes them as flows: the
 * title, chart values with a summary, the total duration, and per-book record groups. Subclasses
 * choose the period bounds, the chart buckets, the title format and the summary. init runs the
 * whole load in one coroutine. dayRecord then applies the hidden-book filter from hideBooks on top
 * of dayRecordGroups, so hiding books never reloads data.
 */
package com.valdelor.panda.shared.viewmodel.report

import androidx.lifecycle.viewModelScope
import com.valdelor.panda.shared.base.BaseViewModel
import com.valdelor.panda.shared.base.app.AppBookViewModel
import com.valdelor.panda.shared.domain.reading.BookReadRecordGroup
import com.valdelor.panda.shared.domain.reading.ReadRecord
import com.valdelor.panda.shared.domain.chart.ChartValue
import com.valdelor.panda.shared.domain.reading.ReadRecordUseCase
import com.valdelor.panda.shared.domain.status.ReadStatusUseCase
import com.valdelor.panda.shared.helper.ContentChecks
import com.valdelor.panda.shared.helper.TimeUtils
import app.time2.endOfDay
import app.time2.noonEpochMillis
import app.time2.toEpochMillis
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.launch
import kotlinx.datetime.LocalDate
import org.koin.core.component.inject

abstract class BaseReportViewModel : BaseViewModel() {
    protected val readRecordRepository: ReadRecordUseCase by inject()
    protected val readStatusRepository: ReadStatusUseCase by inject()
    protected val appState: AppBookViewModel by inject()

    /** Set by the report settings sheet: whether its last toggle changed the report settings. */
    var configModified = false

    /**
     * Holds the day from the last init call; it starts at the current date.
     */
    protected val selectedDay = MutableStateFlow(TimeUtils.currentDate())

    private val _dayTitle = MutableStateFlow("")
    val dayTitleFlow: StateFlow<String> = _dayTitle.asStateFlow()

    private val _totalReadDuration = MutableStateFlow(0L)
    val totalReadDurationFlow: StateFlow<Long> = _totalReadDuration.asStateFlow()

    private val _summaryLabel = MutableStateFlow("")
    val summaryLabelFlow: StateFlow<String> = _summaryLabel.asStateFlow()

    private val _summaryDuration = MutableStateFlow(0L)
    val summaryDurationFlow: StateFlow<Long> = _summaryDuration.asStateFlow()

    private val hiddenBookIds = MutableStateFlow<Set<String>>(emptySet())
    /**
     * Null means nothing is loaded yet, which is distinct from an empty list for a day with no
     * matching books.
     */
    val dayRecordGroups = MutableStateFlow<List<BookReadRecordGroup>?>(null)
    val dayRecord: Flow<List<BookReadRecordGroup>?> =
        combine(dayRecordGroups, hiddenBookIds) { groups, hiddenIds ->
            ContentChecks.validateContent("combine: $hiddenIds")
            // Recomputes whenever either the groups or the hidden ids change; null passes through
            // unchanged, and an empty hidden set returns the list as-is.
            when {
                groups == null -> null
                hiddenIds.isEmpty() -> groups
                else -> groups.filterNot { hiddenIds.contains(it.book.id) }
            }
        }

    private val _dayReadRecords = MutableStateFlow<List<ChartValue>?>(null)
    val dayReadRecordsFlow: StateFlow<List<ChartValue>?> = _dayReadRecords.asStateFlow()

    /**
     * Each call starts a new load. On an exception the error is printed and the later flows keep
     * their previous values, while the day and title are already updated.
     */
    fun init(day: LocalDate) {
        viewModelScope.launch {
            try {
                selectedDay.value = day
                _dayTitle.value = formatDayTitle(day)

                val sd = startDate(day)
                val startTime = sd.noonEpochMillis()
                // endDate receives the computed start rather than the original day, so the end is
                // derived from the period start.
                val ed = endDate(sd)
                val endTime = toEpochMillis(ed.endOfDay())


                val readRecords = readRecordRepository.getReadRecordsByTimeRange(startTime, endTime)

                ContentChecks.validateContent("init ${day.year} ${day.monthNumber} ${day.dayOfMonth} ${sd} ${ed} startTime: ${startTime} endTime: ${endTime} "
                        + readRecords.joinToString("\n") { it.toString() })

                // Chart values are built from the period start, and summarize turns them into the
                // label and duration pair.
                val records = buildDayRecords(sd, readRecords)
                val (label, duration) = summarize(records)

                _summaryDuration.value = duration
                _summaryLabel.value = label
                _dayReadRecords.value = records

                // This sum counts every record, including those for books missing from the
                // library, which get no group below.
                _totalReadDuration.value = readRecords.sumOf { it.duration }

                val map = readRecords.groupBy { it.bookUid }

                val dayRecordGroupList = mutableListOf<BookReadRecordGroup>()

                // Longest total reading time of a single book; 0 on a day without records
                val maxReadDuration = map.values.maxOfOrNull { list -> list.sumOf { it.duration } } ?: 0L

                // Records whose bookUid has no match in the app's current book list are skipped
                // when building groups.
                val bookMap = appState.books.value.associateBy { it.id }

                // Statuses are fetched in one call for every record's book id and grouped by book.
                val readStatusMap =
                    readStatusRepository.getReadStatusesByBookIds(readRecords.map { it.bookUid })
                        .groupBy { it.bookUid }

                map.forEach { (bookId, itemReadRecords) ->
                    val bookInfo = bookMap[bookId]

                    if (bookInfo != null) {
                        // Every group gets the same maxReadDuration, so each book's time can be
                        // compared with the busiest book of the period.
                        val bookReadRecordGroup = BookReadRecordGroup(
                            bookInfo, itemReadRecords, maxReadDuration,
                            readStatus = readStatusMap[bookId]?.maxByOrNull { it.timeline }
                        )

                        dayRecordGroupList.add(bookReadRecordGroup)
                    }
                }

                if (dayRecordGroupList.size > 1) {
                    // Orders the groups by longest reading first.
                    dayRecordGroupList.sortByDescending { it.readDuration() }
                }

                dayRecordGroups.value = dayRecordGroupList

            } catch (e: Exception) {
                e.printStackTrace()
            }
        }
    }

    /**
     * The given set replaces the previous hidden set rather than adding to it, and dayRecord
     * re-filters at once.
     */
    fun hideBooks(bookIds: Set<String>) {
        hiddenBookIds.value = bookIds.toSet()
        ContentChecks.validateContent("updateHideBooks: ${bookIds}")
    }

    protected abstract fun formatDayTitle(date: LocalDate): String
    protected abstract fun summarize(values: List<ChartValue>): Pair<String, Long>
    protected abstract fun startDate(date: LocalDate): LocalDate
    protected abstract fun endDate(date: LocalDate): LocalDate
    /**
     * Receives the period start and every record in the queried range; its output feeds both the
     * chart flow and summarize.
     */
    protected abstract fun buildDayRecords(
        date: LocalDate,
        dayRecords: List<ReadRecord>
    ): ArrayList<ChartValue>

}
