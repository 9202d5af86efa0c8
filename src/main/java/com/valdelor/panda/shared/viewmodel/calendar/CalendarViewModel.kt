/*
 * Builds the data behind a one-month reading calendar from read records and book details, and
 * exposes it through read-only state flows. selectDate, previousMonth and nextMonth change the
 * selected date and call refresh, which cancels any running load and starts loadCalendarData in
 * viewModelScope. That load waits for the book repository, fetches the month's records, then
 * publishes two views of them. calendarData holds, for each week, bars that span consecutive
 * reading days, each placed in one of four rows. imageData holds one entry per grid cell, listing
 * that day's books; both flows start with the current month's grid and no records.
 */
package com.valdelor.panda.shared.viewmodel.calendar

import androidx.lifecycle.viewModelScope
import calendargrid.buildMonthGridDays
import com.valdelor.panda.shared.base.app.BaseBookTagViewModel
import com.valdelor.panda.shared.domain.reading.ReadRecordUseCase
import com.valdelor.panda.shared.helper.TimeUtils
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.launch
import kotlinx.datetime.LocalDate
import com.valdelor.panda.shared.helper.ContentChecks
import app.time2.endOfDay
import app.time2.firstDayOfMonth
import app.time2.lastDayOfMonth
import app.time2.noonEpochMillis
import app.time2.toEpochMillis
import kotlinx.coroutines.flow.first
import kotlinx.datetime.DatePeriod
import kotlinx.datetime.minus
import kotlinx.datetime.plus

/**
 * Takes the read-record source in its constructor; book lookups and the loading flag come from
 * bookRepository on the base class.
 */
class CalendarViewModel(
    private val readingRepository: ReadRecordUseCase,
) : BaseBookTagViewModel() {

    // 当前选中的日期
    private val selectedDate = MutableStateFlow(TimeUtils.currentDate())
    val selectedDateFlow = selectedDate.asStateFlow()

    // 日历数据
    private val calendarData = MutableStateFlow(
        CalendarData(
            buildMonthGridDays(TimeUtils.currentDate()),
            emptyList()
        )
    )
    val calendarDataFlow = calendarData.asStateFlow()

    // 日历图片数据，按月份网格展开为每一天
    private val imageData = MutableStateFlow(TimeUtils.currentDate().let { currentDate ->
        CalendarImageData(
            buildMonthGridDays(currentDate).flatMap { row ->
                row.map { dayOfMonth ->
                    // 负数表示网格中不属于本月的空位
                    val date = if (dayOfMonth >= 0) {
                        // No record list is passed here, so the initial image grid carries only
                        // day numbers and dates until the first load replaces the whole value.
                        LocalDate(currentDate.year, currentDate.monthNumber, dayOfMonth)
                    } else null
                    DayBooksRecordData(day = dayOfMonth, date = date)
                }
            }
        )
    })
    val imageDataFlow = imageData.asStateFlow()

    // 选择日期
    fun selectDate(date: LocalDate) {
        selectedDate.value = date
        // Each selection launches a new load, cancelling any earlier one.
        refresh()
    }

    // 获取选中日期所在月份的第一天
    fun getSelectedMonthStart(): LocalDate {
        // Always day 1 of the selected month, so previousMonth and nextMonth shift by whole months
        // without day clamping; for example, a selected 31 January moves to 1 December or 1
        // February.
        return LocalDate(selectedDate.value.year, selectedDate.value.monthNumber, 1)
    }

    /** 上一个月 */
    fun previousMonth() = selectDate(getSelectedMonthStart().minus(DatePeriod(months = 1)))

    /** 下一个月 */
    fun nextMonth() = selectDate(getSelectedMonthStart().plus(DatePeriod(months = 1)))

    private var loadJob: Job? = null

    /**
     * Cancelling before relaunching makes an older load stop at its next suspension point, such as
     * the repository wait, so a slow earlier month can't overwrite a newer selection while it is
     * still waiting.
     */
    fun refresh() {
        loadJob?.cancel()
        loadJob = viewModelScope.launch {
            loadCalendarData()
        }
    }

    /**
     * Waits until the book repository is ready, then builds the calendar grid data and the
     * calendar image data for the selected month from its read records.
     */
    private suspend fun loadCalendarData() {
        // Reading the current value first avoids suspending once loading has finished; otherwise
        // first { it } suspends until the flag turns true, so the book lookups below see a loaded
        // repository.
        if (!bookRepository.loadingCompletedFlow.value) {
            bookRepository.loadingCompletedFlow.first { it }
        }
        // The first day of the selected month; every date built later in this method uses its year
        // and month.
        val yearMonth = getSelectedMonthStart()
        val startOfMonth = yearMonth.firstDayOfMonth()
        val endOfMonth = lastDayOfMonth(yearMonth)
        ContentChecks.validateContent(
            buildString {
                appendLine("[yearMonth]$yearMonth")
                appendLine("[startOfMonth]$startOfMonth")
                append("[endOfMonth]$endOfMonth")
            }
        )
        // Rows of day numbers, negative for cells outside the month; this same grid is published
        // in calendarData and drives the cells of imageData.
        val monthDays = buildMonthGridDays(yearMonth)

        val startMs = startOfMonth.noonEpochMillis()
        val endMs = toEpochMillis(endOfMonth.endOfDay())
        val monthRecords = readingRepository.getReadRecordsByTimeRange(startMs, endMs)
        ContentChecks.validateContent("[yearMonth]$yearMonth[monthDays]$monthDays\n[monthRecords]${monthRecords.size}")

        // Turns each record into a per-day book entry, taking the day from fuzzyDate when it is
        // nonzero and from startTime otherwise; distinct() then drops entries equal to one already
        // kept.
        val dayBookRecords = monthRecords.map { record ->
            val effectiveMs = if (record.fuzzyDate != 0L) record.fuzzyDate else record.startTime
            val day = TimeUtils.toLocalDateTime(effectiveMs).date
            // A missing book still yields an entry, with an empty name and cover and color 0.
            val book = bookRepository.getBook(record.bookUid)
            val primary = book?.primaryColor
            val bookName = book?.name
            // Used only in the logged text: masking with 0xFFFFFFFF shows the color as unsigned
            // 32-bit hex, so -16776961 prints as 0xff0000ff.
            val primaryHex = primary?.let { color ->
                "signed=$color hex=0x${(color.toLong() and 0xFFFFFFFFL).toString(16).padStart(8, '0')}"
            }
            ContentChecks.validateContent(
                "[primary-color][kmp-calendar-data] event bookId=${record.bookUid} bookName=${bookName} primary=$primaryHex"
            )
            DayBookRecordData(
                date = day,
                bookId = record.bookUid,
                bookName = book?.name.orEmpty(),
                cover = book?.cover.orEmpty(),
                primaryColor = book?.primaryColor ?: 0,
            )
        }.distinct()

        val currentDate = yearMonth

        val dayRecordsMap = dayBookRecords.groupBy { it.date }

        // Each week is laid out on its own, because recordList is rebuilt per week; a reading run
        // that crosses into the next week row starts a new bar there.
        val data = monthDays.mapIndexed { weekIndex, week ->
            val weekData = mutableListOf<CalendarRecordData>()
            // Keyed by bookId. mutableMapOf keeps insertion order, so the index used for the
            // fallback row below is the order in which books first appear in this week.
            val recordList = mutableMapOf<String, MutableList<CalendarRecordData>>()
            week.forEach { dayInt ->
                if (dayInt < 0) return@forEach
                // Built from the loaded month's year and month, the month shown by monthDays.
                val date = LocalDate(currentDate.year, currentDate.monthNumber, dayInt)
                // For a book already seen this week, an entry dated the previous day means the run
                // continues: the last visible entry of that book gets columnCount + 1, and a
                // hidden entry (showInfo false) is added for today. Otherwise a new visible entry
                // starts another bar. Example: reading on days 5, 6 and 7 gives one visible entry
                // on day 5 with columnCount 3, plus two hidden ones; skipping day 8 and reading on
                // day 9 starts a second bar.
                dayRecordsMap[date]?.forEach { record ->
                    recordList[record.bookId]?.let {
                        // The book was also read the day before: extend that entry instead of starting a new one
                        if (it.isNotEmpty() && it.any { d -> d.day == date.minus(DatePeriod(days = 1)) }) {
                            val recordData = it.last { d -> d.bookId == record.bookId && d.showInfo }
                            recordData.columnCount += 1
                            ContentChecks.validateContent(recordData.columnCount.toString())
                            it.add(
                                CalendarRecordData(
                                    date,
                                    record.bookId,
                                    record.bookName,
                                    record.cover,
                                    record.primaryColor,
                                    weekIndex,
                                    1,
                                    false,
                                    false,
                                    false,
                                )
                            )
                            if (it.size > 1) {
                                it.sortWith(CalendarDayComparator())
                            }
                        } else {
                            it.add(
                                CalendarRecordData(
                                    date,
                                    record.bookId,
                                    record.bookName,
                                    record.cover,
                                    record.primaryColor,
                                    weekIndex,
                                    1,
                                    true,
                                    false,
                                    true,
                                )
                            )
                        }
                    } ?: run {
                        recordList[record.bookId] = mutableListOf(
                            CalendarRecordData(
                                date,
                                record.bookId,
                                record.bookName,
                                record.cover,
                                record.primaryColor,
                                weekIndex,
                                1,
                                true,
                                false,
                                true,
                            )
                        )
                    }
                }
            }
            // Assigns each visible entry a row from 0 to 3. occupiedColumn holds date_row keys
            // that are already taken; an entry takes the lowest row whose keys are free for every
            // day it spans, and then claims those keys. Example: A spans days 5 to 7 on row 0, so
            // B starting on day 6 finds day 6 taken on row 0 and gets row 1.
            if (recordList.isNotEmpty()) {
                val occupiedColumn = mutableListOf<String>()
                // index counts books in recordList order. When all four rows clash, a book at
                // index 0 to 3 falls back to that row, and any later book is dropped by
                // mapNotNull.
                recordList.values.forEachIndexed { index, records ->
                    if (records.isNotEmpty()) {
                        weekData.addAll(
                            records
                                .filter { it.showInfo }
                                .mapNotNull {
                                    val startCol = it.day
                                    // One key per day the bar covers on a given row, that is
                                    // columnCount days starting at the entry's own date.
                                    val column0day = (0 until it.columnCount).map { dayIndex ->
                                        val d = startCol.plus(DatePeriod(days = dayIndex))
                                        "${d}_0"
                                    }
                                    val column1day = (0 until it.columnCount).map { dayIndex ->
                                        val d = startCol.plus(DatePeriod(days = dayIndex))
                                        "${d}_1"
                                    }
                                    val column2day = (0 until it.columnCount).map { dayIndex ->
                                        val d = startCol.plus(DatePeriod(days = dayIndex))
                                        "${d}_2"
                                    }
                                    val column3day = (0 until it.columnCount).map { dayIndex ->
                                        val d = startCol.plus(DatePeriod(days = dayIndex))
                                        "${d}_3"
                                    }
                                    when {
                                        column0day.none { occupiedColumn.contains(it) } -> {
                                            occupiedColumn.addAll(column0day)
                                            it.copy(row = 0)
                                        }

                                        column1day.none { occupiedColumn.contains(it) } -> {
                                            occupiedColumn.addAll(column1day)
                                            it.copy(row = 1)
                                        }

                                        column2day.none { occupiedColumn.contains(it) } -> {
                                            occupiedColumn.addAll(column2day)
                                            it.copy(row = 2)
                                        }

                                        column3day.none { occupiedColumn.contains(it) } -> {
                                            occupiedColumn.addAll(column3day)
                                            it.copy(row = 3)
                                        }

                                        // All four rows taken: fall back to the book's position, if it still fits
                                        else -> if (index <= 3) it.copy(row = index) else null
                                    }
                                },
                        )
                    }
                }
            }
            weekData
        }
        ContentChecks.validateContent(
            "[data]$data\n[dayBookRecords]${dayBookRecords.map { it.date to it.bookName }}"
        )
        // Set before imageData, so calendarDataFlow updates first.
        calendarData.value = CalendarData(monthDays, data)

        // Uses the same effective-date rule as dayBookRecords, so both views place a record on the
        // same day.
        val recordsByDate = monthRecords.groupBy { record ->
            val effectiveMs = if (record.fuzzyDate != 0L) record.fuzzyDate else record.startTime
            TimeUtils.toLocalDateTime(effectiveMs).date
        }
        // Flattens the grid row by row into one entry per cell; padding cells keep their negative
        // number and get no date.
        val calendarImageDays = buildList<DayBooksRecordData> {
            monthDays.forEach { week ->
                addAll(
                    week.map { dayIndex ->
                        if (dayIndex < 0) {
                            DayBooksRecordData(dayIndex)
                        } else {
                            val date = LocalDate(yearMonth.year, yearMonth.monthNumber, dayIndex)
                            // That date's books are looked up again from bookRepository and
                            // de-duplicated with distinct(), as in dayBookRecords.
                            DayBooksRecordData(dayIndex, date, recordsByDate[date].orEmpty().map {
                                val book = bookRepository.getBook(it.bookUid)
                                DayBookRecordData(
                                    date = date,
                                    bookId = it.bookUid,
                                    bookName = book?.name.orEmpty(),
                                    cover = book?.cover.orEmpty(),
                                    primaryColor = book?.primaryColor ?: 0,
                                )
                            }.distinct())
                        }
                    }
                )
            }
        }
        ContentChecks.validateContent("[calendarImageData]$calendarImageDays")
        imageData.value = CalendarImageData(calendarImageDays)
    }
}
