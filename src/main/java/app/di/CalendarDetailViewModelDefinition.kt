package app.di

import com.valdelor.panda.shared.domain.reading.ReadRecordUseCase
import com.valdelor.panda.shared.viewmodel.calendar.VerticalYearCalendarViewModel

/**
 * Same dependency as the calendar definition, but builds the vertical year calendar.
 */
fun calendarDetailViewModelDefinition(): DispatchLambda =
    {
        val readRecordUseCase: ReadRecordUseCase = get()
        VerticalYearCalendarViewModel(readRecordUseCase)
    }
