package com.valdelor.panda.shared.viewmodel.calendar

import app.time2.endOfDay
import app.time2.noonEpochMillis
import app.time2.toEpochMillis
import calendargrid.buildMonthGridDays
import com.valdelor.panda.shared.domain.heatmap.HeatMapInfo
import com.valdelor.panda.shared.domain.report.ReportPeriod
import com.valdelor.panda.shared.helper.TimeUtils
import com.valdelor.panda.shared.viewmodel.report.ReadRecordAggregates
import kotlinx.coroutines.flow.first
import kotlinx.datetime.LocalDate

/**
 * Builds the month grids of the period, the books read on each day and the daily reading time from
 * the read records between the period's first and last day, and publishes them to the view model.
 * As in CalendarViewModel, a record counts on its fuzzyDate when set, else on its startTime.
 */
internal suspend fun loadYearCalendarData(viewModel: VerticalYearCalendarViewModel, period: ReportPeriod) {
    if (!viewModel.bookRepository.loadingCompletedFlow.value) {
        viewModel.bookRepository.loadingCompletedFlow.first { it }
    }
    val records = viewModel.readingRepository.getReadRecordsByTimeRange(
        period.startDate.noonEpochMillis(),
        toEpochMillis(period.endDate.endOfDay()),
    )
    val booksByDate = records.groupBy { record ->
        val effectiveMs = if (record.fuzzyDate != 0L) record.fuzzyDate else record.startTime
        TimeUtils.toLocalDateTime(effectiveMs).date
    }.mapValues { (date, dayRecords) ->
        dayRecords.map {
            val book = viewModel.bookRepository.getBook(it.bookUid)
            DayBookRecordData(
                date = date,
                bookId = it.bookUid,
                bookName = book?.name.orEmpty(),
                cover = book?.cover.orEmpty(),
                primaryColor = book?.primaryColor ?: 0,
            )
        }.distinct()
    }
    // Each book read on a day is one single-day entry of its week row, placed by its order that day.
    val months = period.monthRange.map { month ->
        val monthDays = buildMonthGridDays(LocalDate(period.year, month, 1))
        MonthCalendarRowData(month, monthDays, monthDays.mapIndexed { weekIndex, week ->
            week.filter { it > 0 }.flatMap { day ->
                booksByDate[LocalDate(period.year, month, day)].orEmpty().map {
                    CalendarRecordData(it.date, it.bookId, it.bookName, it.cover, it.primaryColor, weekIndex, 1)
                }
            }
        })
    }
    val heatMap = ReadRecordAggregates.dailyDurations(records).map { (date, duration) ->
        HeatMapInfo(date, duration.toInt())
    }
    val yearImageDays = booksByDate.entries.sortedBy { it.key }.map { (date, books) ->
        DayBooksRecordData(date.dayOfMonth, date, books)
    }
    viewModel.yearData.value = YearCalendarData(months, heatMap, yearImageDays)
    viewModel.listState.value = months
}
