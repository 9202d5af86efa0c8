package com.valdelor.panda.shared.viewmodel.calendar

import androidx.lifecycle.viewModelScope
import calendargrid.buildMonthGridDays
import com.valdelor.panda.shared.base.app.BaseBookTagViewModel
import com.valdelor.panda.shared.domain.reading.ReadRecordUseCase
import com.valdelor.panda.shared.helper.TimeUtils
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.launch
import kotlinx.datetime.LocalDate

class CalendarViewModel(
    override val readingRepository: ReadRecordUseCase,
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
                        // Non-negative cells are used as days of the current month; LocalDate
                        // throws if one exceeds the month's length.
                        LocalDate(currentDate.year, currentDate.monthNumber, dayOfMonth)
                    } else null
                    // Blank cells keep their negative dayOfMonth with a null date, so this list
                    // stays aligned cell for cell with the grid.
                    DayBooksRecordData(dayOfMonth = dayOfMonth, date = date)
                }
            }
        )
    })
    val imageDataFlow = imageData.asStateFlow()

    // 选择日期
    fun selectDate(date: LocalDate) {
        selectedDate.value = date
        // Each selection launches a new load; earlier loads are not cancelled.
        init()
    }

    // 获取选中日期所在月份的第一天
    fun getSelectedMonthStart(): LocalDate {
        // Day 1 exists in every month, e.g. 2024-03-17 gives 2024-03-01.
        return LocalDate(selectedDate.value.year, selectedDate.value.monthNumber, 1)
    }

    fun init() {
        viewModelScope.launch {
            // Launched in viewModelScope, so the load is cancelled when the view model is cleared.
            loadCalendarData(this@CalendarViewModel)
        }
    }

}
