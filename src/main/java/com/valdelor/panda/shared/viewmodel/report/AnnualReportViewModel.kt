/*
 * Builds a reading report for one ReportPeriod and publishes it through a StateFlow. load marks
 * the state as loading and starts a coroutine in which buildReport fetches read records, read
 * statuses and the finished books for the period's time range, then computes each chart and figure
 * from those lists; only the tag chart makes a further repository query. The result replaces the
 * state only if the requested period is still the current one, so a later load for another period
 * supersedes an earlier one still running.
 */
package com.valdelor.panda.shared.viewmodel.report

import app.time2.endOfDay
import app.time2.noonEpochMillis
import app.time2.toEpochMillis
import com.valdelor.panda.shared.base.app.BaseBookTagViewModel
import com.valdelor.panda.shared.domain.chart.ChartValue
import com.valdelor.panda.shared.domain.heatmap.HeatMapInfo
import com.valdelor.panda.shared.domain.reading.ReadRecord
import com.valdelor.panda.shared.domain.reading.ReadRecordUseCase
import com.valdelor.panda.shared.domain.report.AnnualReportData
import com.valdelor.panda.shared.domain.report.AnnualReportUiState
import com.valdelor.panda.shared.domain.report.AuthorStat
import com.valdelor.panda.shared.domain.report.BookCompletionRecord
import com.valdelor.panda.shared.domain.report.PersonalRecords
import com.valdelor.panda.shared.domain.report.QuarterlyComparison
import com.valdelor.panda.shared.domain.report.ReadingBehavior
import com.valdelor.panda.shared.domain.report.ReportPeriod
import com.valdelor.panda.shared.domain.report.WeekdayWeekendComparison
import com.valdelor.panda.shared.domain.status.ReadStatus
import com.valdelor.panda.shared.domain.status.ReadStatusUseCase
import com.valdelor.panda.shared.domain.tag.TagUseCase
import com.valdelor.panda.shared.helper.TimeUtils
import com.valdelor.panda.shared.viewmodel.report.ReadRecordAggregates.recordTimestamp
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.datetime.DatePeriod
import kotlinx.datetime.DayOfWeek
import kotlinx.datetime.LocalDate
import kotlinx.datetime.Month
import kotlinx.datetime.atTime
import kotlinx.datetime.daysUntil
import kotlinx.datetime.plus
import org.koin.core.component.inject

/** 年度阅读报告 ViewModel */
class AnnualReportViewModel : BaseBookTagViewModel() {

    /**
     * Repositories are resolved lazily through Koin on first use; bookRepository and
     * appTagViewModel come from BaseBookTagViewModel.
     */
    private val readingRepository: ReadRecordUseCase by inject()
    private val readStatusRepository: ReadStatusUseCase by inject()
    private val tagRepository: TagUseCase by inject()

    /**
     * Private mutable state; the UI observes it through the read-only uiState view below.
     */
    private val _uiState = MutableStateFlow(AnnualReportUiState())
    val uiState: StateFlow<AnnualReportUiState> = _uiState

    fun load(period: ReportPeriod) {
        // A repeated request for the period already loading is ignored, but a request for a
        // different period always starts a new build, even while another is running.
        if (_uiState.value.loading && _uiState.value.period == period) return
        _uiState.value = _uiState.value.copy(year = period.year, period = period, loading = true, error = null)
        launchInScope {
            val data = buildReport(period)
            // If load was called with another period while this build ran, this result is dropped
            // so it cannot overwrite the newer request's state.
            if (_uiState.value.period != period) return@launchInScope
            _uiState.value = AnnualReportUiState(
                year = data.year,
                period = period,
                loading = false,
                data = data
            )
        }
    }

    /**
     * Gathers records, statuses and finished books for the period, then computes each statistic
     * separately. Record durations are treated as seconds: they are multiplied by 1000 to reach
     * epoch millis and divided by 3600 to get hours.
     */
    private suspend fun buildReport(period: ReportPeriod): AnnualReportData {
        val startDate = period.startDate
        val endDate = period.endDate
        val startMillis = startDate.noonEpochMillis()
        val endMillis = toEpochMillis(endDate.endOfDay())

        // The same bounds feed both repositories and, later, the tag relation query; the lower
        // bound comes from noonEpochMillis of the start date.
        val records = readingRepository.getReadRecordsByTimeRange(startMillis, endMillis)
        val statuses = readStatusRepository.getReadStatusesByTimeRange(startMillis, endMillis)
        // A book finished several times in the range is counted once here, so totalBooks and the
        // author ranking count each book once.
        val finishedBookIds = statuses
            .filter { it.status == ReadStatus.Status.FINISHED }
            .map { it.bookUid }
            .distinct()
        val finishedBooks = bookRepository.getBooksByIds(finishedBookIds)
        val booksById = finishedBooks.associateBy { it.id }

        val totalDuration = records.sumOf { it.duration }
        val perDayDuration = ReadRecordAggregates.dailyDurations(records)
        val perMonthDuration = ReadRecordAggregates.monthlyDurations(records)

        // 热力图数据
        val heatMapData = mutableListOf<HeatMapInfo>()
        var currentDate = startDate
        // Emits exactly one entry per calendar day, both ends inclusive, so a 31-day January gives
        // 31 entries; days without reading get count 0.
        while (currentDate <= endDate) {
            val duration = perDayDuration[currentDate] ?: 0L
            // Durations above Int.MAX_VALUE are clamped rather than overflowing into negative
            // counts.
            heatMapData.add(
                HeatMapInfo(
                    date = currentDate,
                    count = duration.coerceAtMost(Int.MAX_VALUE.toLong()).toInt()
                )
            )
            currentDate = currentDate.plus(DatePeriod(days = 1))
        }

        var maxStreak = 0
        var currentStreak = 0
        var lastDate: LocalDate? = null
        // Longest run of consecutive days with count > 0; for daily counts 5, 0, 3, 4 the streak
        // goes 1, 0, 1, 2, so maxStreak is 2.
        for (info in heatMapData) {
            if (info.count > 0) {
                currentStreak = if (lastDate != null && info.date == lastDate.plus(DatePeriod(days = 1))) {
                    currentStreak + 1
                } else {
                    1
                }
                maxStreak = maxOf(maxStreak, currentStreak)
                lastDate = info.date
            } else {
                currentStreak = 0
                lastDate = null
            }
        }

        // 月度数据
        val monthCharts = period.monthRange.map { month ->
            ChartValue(
                label = "$month",
                y = perMonthDuration[Month(month)]?.toFloat() ?: 0f
            )
        }

        // 季度数据 (1-4)
        val quarterAccumulator = linkedMapOf(
            1 to ChartValue(label = "1-3月", y = 0f),
            2 to ChartValue(label = "4-6月", y = 0f),
            3 to ChartValue(label = "7-9月", y = 0f),
            4 to ChartValue(label = "10-12月", y = 0f)
        )
        // Records with no usable timestamp or a date outside the period are skipped, so the
        // quarter totals can be lower than totalDuration.
        records.forEach { record ->
            val recordMillis = recordTimestamp(record)
            if (recordMillis <= 0L) return@forEach
            val recordDate = TimeUtils.toLocalDateTime(recordMillis).date
            if (!isWithinPeriod(period, recordDate)) return@forEach
            // Maps the month to a 0-based quarter index and adds 1; May falls in 4..6, giving 1 +
            // 1 = 2.
            val quarter = when (recordDate.monthNumber) {
                in 1..3 -> 0
                in 4..6 -> 1
                in 7..9 -> 2
                else -> 3
            } + 1
            quarterAccumulator[quarter]?.let { current ->
                quarterAccumulator[quarter] = current.copy(y = current.y + record.duration.toFloat())
            }
        }
        // A quarter is kept only if its first month (1, 4, 7 or 10) lies in monthRange; quarter 3
        // appears only when 7 is in the range.
        val filteredQuarterlyData = quarterAccumulator
            .filterKeys { quarter ->
                val startMonth = (quarter - 1) * 3 + 1
                startMonth in period.monthRange
            }
            .values
            .toList()
        val quarterlyData = QuarterlyComparison(filteredQuarterlyData)

        // 工作日 vs 周末
        var weekdayDuration = 0L
        var weekendDuration = 0L
        // Splits the per-day totals by day of week, with Saturday and Sunday counted as weekend
        // and all other days as weekday.
        perDayDuration.forEach { (date, duration) ->
            if (date.dayOfWeek == DayOfWeek.SATURDAY || date.dayOfWeek == DayOfWeek.SUNDAY) {
                weekendDuration += duration
            } else {
                weekdayDuration += duration
            }
        }
        val weekdayWeekendData = WeekdayWeekendComparison(
            weekday = ChartValue(label = "工作日", y = weekdayDuration.toFloat()),
            weekend = ChartValue(label = "周末", y = weekendDuration.toFloat())
        )

        // 标签分布
        val tagDistribution = buildTagDistribution(finishedBookIds, startMillis, endMillis)

        // 作者排行
        val authorStats = if (finishedBooks.isEmpty()) {
            emptyList()
        } else {
            // Only records of finished books count toward author time, but all of their records in
            // the range are summed, not just those up to completion.
            val bookIdSet = finishedBooks.map { it.id }.toSet()
            val bookDuration = records
                .groupBy { it.bookUid }
                .filterKeys { it in bookIdSet }
                .mapValues { entry -> entry.value.sumOf { it.duration } }
            val authorAccumulator = HashMap<String, ReportAccumulator>()
            finishedBooks.forEach { book ->
                val key = book.author.trim()
                // Author names are trimmed before grouping, so names that differ only in
                // surrounding spaces merge; blank authors are left out of the ranking.
                if (key.isEmpty()) return@forEach
                val acc = authorAccumulator.getOrPut(key) { ReportAccumulator() }
                acc.books.add(book.id)
                acc.duration += bookDuration[book.id] ?: 0L
            }
            authorAccumulator.map { (name, value) ->
                AuthorStat(
                    authorName = name,
                    bookCount = value.books.size,
                    totalDuration = value.duration
                )
            }.sortedWith(AuthorDurationComparator())
        }

        // 阅读行为
        val readingBehavior = if (records.isEmpty()) {
            ReadingBehavior(0, 0f, emptyList(), 0L, 0L)
        } else {
            // Integer division, so the average session is truncated to whole seconds.
            val averageDuration = totalDuration / records.size
            val longestDuration = records.maxOfOrNull { it.duration } ?: 0L
            // Zero-length records are ignored for the shortest session; if every record has zero
            // duration, the value is 0.
            val shortest = records.filter { it.duration > 0 }.minOfOrNull { it.duration } ?: 0L

            val timeSlotCounts = LongArray(4)
            records.forEach { record ->
                if (record.startTime > 0L && record.endTime > record.startTime) {
                    /**
                     * The counted span ends at whichever comes first, endTime or startTime plus
                     * the recorded duration in millis; records without a valid start and end are
                     * skipped.
                     */
                    val sliceEnd = minOf(record.endTime, record.startTime + record.duration * 1000)
                    var cursor = record.startTime
                    /**
                     * Walks the span in pieces cut at 06:00, 12:00, 18:00 and midnight. A session
                     * from 17:30 lasting 3600 s adds 1800 s to the afternoon slot and 1800 s to
                     * the evening slot.
                     */
                    while (cursor < sliceEnd) {
                        val cursorDate = TimeUtils.toLocalDateTime(cursor)
                        val hour = cursorDate.hour
                        val slot = when (hour) {
                            in 0..5 -> 0
                            in 6..11 -> 1
                            in 12..17 -> 2
                            else -> 3
                        }
                        val nextHour = when (slot) {
                            0 -> 6
                            1 -> 12
                            2 -> 18
                            else -> 24
                        }
                        val nextCursor = if (nextHour == 24) {
                            toEpochMillis(cursorDate.date.plus(DatePeriod(days = 1)).atTime(0, 0))
                        } else {
                            toEpochMillis(cursorDate.date.atTime(nextHour, 0))
                        }
                        val sliceStop = minOf(nextCursor, sliceEnd)
                        val duration = sliceStop - cursor
                        if (duration > 0L) {
                            timeSlotCounts[slot] += duration / 1000
                        }
                        cursor = sliceStop
                    }
                }
            }

            val timeSlots = listOf(
                ChartValue("深夜", timeSlotCounts[0].toFloat()),
                ChartValue("上午", timeSlotCounts[1].toFloat()),
                ChartValue("下午", timeSlotCounts[2].toFloat()),
                ChartValue("晚上", timeSlotCounts[3].toFloat())
            )

            // Inclusive day count of the period; reading frequency is records per week, with at
            // least one week as divisor. For 365 days (52.14 weeks) and 104 records it is about
            // 1.99.
            val days = startDate.daysUntil(endDate.plus(DatePeriod(days = 1)))
            val weeks = days / 7f
            val averageWeekly = records.size / maxOf(1f, weeks)

            ReadingBehavior(
                averageSessionDuration = averageDuration,
                readingFrequency = averageWeekly,
                preferredTimeSlots = timeSlots,
                longestSession = longestDuration,
                shortestSession = shortest
            )
        }

        // 个人记录
        val perMonthBookSet = mutableMapOf<Int, MutableSet<String>>()
        val perMonthDurationInPeriod = mutableMapOf<Int, Long>()
        // Uses the same timestamp and period filter as the quarter totals, grouping by month
        // number alone; the book count per month counts distinct books with any record, finished
        // or not.
        records.forEach { record ->
            val recordMillis = recordTimestamp(record)
            if (recordMillis <= 0L) return@forEach
            val recordDate = TimeUtils.toLocalDateTime(recordMillis).date
            if (!isWithinPeriod(period, recordDate)) return@forEach
            val month = recordDate.monthNumber
            perMonthBookSet.getOrPut(month) { mutableSetOf() }.add(record.bookUid)
            perMonthDurationInPeriod[month] = (perMonthDurationInPeriod[month] ?: 0L) + record.duration
        }
        // Only the peak values are kept, not which month reached them; with no qualifying records
        // both are 0.
        val mostBooksMonth = perMonthBookSet.maxOfOrNull { it.value.size } ?: 0
        val mostTimeMonth = perMonthDurationInPeriod.maxOfOrNull { it.value } ?: 0L

        // 完成最快的书
        val fastestBookRecord = if (statuses.isEmpty()) {
            null
        } else {
            val recordsByBookId = records.groupBy { it.bookUid }
            var fastestDuration = Long.MAX_VALUE
            var fastestBookId: String? = null
            var fastestDate: LocalDate? = null
            // For each in-period FINISHED status, the time from the book's earliest timestamped
            // record to the finish time, in seconds; the strict comparison keeps the first status
            // seen on ties.
            statuses.forEach { status ->
                if (status.status != ReadStatus.Status.FINISHED) return@forEach
                val finishMillis = status.time
                if (finishMillis <= 0L) return@forEach
                val recordList = recordsByBookId[status.bookUid] ?: return@forEach
                val firstRecord = recordList
                    .mapNotNull { record -> recordTimestamp(record).takeIf { it > 0L } }
                    .minOrNull()
                    ?: return@forEach
                if (finishMillis <= firstRecord) return@forEach
                val finishedDate = TimeUtils.toLocalDateTime(finishMillis).date
                if (!isWithinPeriod(period, finishedDate)) return@forEach
                val duration = (finishMillis - firstRecord) / 1000
                if (duration > 0L && duration < fastestDuration) {
                    fastestDuration = duration
                    fastestBookId = status.bookUid
                    fastestDate = finishedDate
                }
            }
            val book = fastestBookId?.let { id -> booksById[id] }
            val completedDate = fastestDate
            // The winner must also be among the fetched finished books; otherwise no fastest-book
            // record is reported.
            if (book == null || completedDate == null) null else BookCompletionRecord(
                bookName = book.name,
                completionTime = fastestDuration,
                finishDate = completedDate
            )
        }

        val personalRecords = PersonalRecords(
            maxMonthlyBooks = mostBooksMonth,
            maxMonthlyDuration = mostTimeMonth,
            fastestBookCompletion = fastestBookRecord
        )

        // 生成成就
        val achievements = mutableListOf<String>()
        // Each chain adds at most one milestone, the highest threshold reached, so a 45-day streak
        // yields only the 30-day text.
        if (maxStreak >= 100) achievements.add("恭喜你连续阅读了100天！")
        else if (maxStreak >= 30) achievements.add("恭喜你连续阅读了30天！")
        else if (maxStreak >= 7) achievements.add("恭喜你连续阅读了7天！")

        // Whole hours from seconds, truncated; 370000 s gives 102 h, which earns the 100-hour
        // milestone.
        val totalHours = (totalDuration / 3600).toLong()
        if (totalHours >= 500) achievements.add("总阅读时长达到500小时！")
        else if (totalHours >= 100) achievements.add("总阅读时长达到100小时！")

        val booksInMonth = personalRecords.maxMonthlyBooks
        if (booksInMonth >= 20) achievements.add("单月阅读超过20本书！")
        else if (booksInMonth >= 10) achievements.add("单月阅读超过10本书！")
        else if (booksInMonth >= 5) achievements.add("单月阅读超过5本书！")

        // totalReadingDays counts the keys in the per-day map, and word count and price are summed
        // over the distinct finished books.
        return AnnualReportData(
            year = period.year,
            totalBooks = finishedBooks.size,
            totalDuration = totalDuration,
            maxConsecutiveDays = maxStreak,
            totalReadingDays = perDayDuration.size,
            totalWordCount = finishedBooks.sumOf { it.wordCount },
            totalBookPrice = finishedBooks.sumOf { it.price },
            monthlyTrend = monthCharts,
            readingCalendar = heatMapData,
            quarterlyComparison = quarterlyData,
            weekdayWeekendComparison = weekdayWeekendData,
            tagDistribution = tagDistribution,
            authorStats = authorStats,
            readingBehavior = readingBehavior,
            personalRecords = personalRecords,
            milestones = achievements,
            period = period
        )
    }

    /**
     * Counts, for the given books, the tag relations in the time range that are not deleted, then
     * labels each tag by name; empty input or no matching relations gives an empty list.
     */
    private suspend fun buildTagDistribution(
        bookIds: List<String>,
        startMillis: Long,
        endMillis: Long
    ): List<ChartValue> {
        if (bookIds.isEmpty()) return emptyList()
        val bookSet = bookIds.toSet()
        val relations = tagRepository.getAllBookTagRelsByTimeRange(startMillis, endMillis)
            .filter { !it.isDeleted && it.bookId in bookSet }
        if (relations.isEmpty()) return emptyList()
        val counts = relations.groupBy { it.tagId }.mapValues { it.value.size }
        if (counts.isEmpty()) return emptyList()
        // Names come from the tag list currently held by appTagViewModel; a tag not found there is
        // dropped from the chart.
        val tagMap = appTagViewModel.bookTags.value.associateBy { it.id }
        return counts.mapNotNull { (tagId, count) ->
            tagMap[tagId]?.let { tag ->
                ChartValue(
                    label = tag.name,
                    y = count.toFloat(),
                    id = tagId
                )
            }
        }.sortedWith(ChartValueComparator())
    }

    companion object {
        /**
         * Both ends inclusive, matching the day range the heat map covers.
         */
        private fun isWithinPeriod(period: ReportPeriod, date: LocalDate): Boolean {
            return date >= period.startDate && date <= period.endDate
        }
    }
}
