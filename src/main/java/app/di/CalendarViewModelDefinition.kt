package app.di

import com.valdelor.panda.shared.domain.reading.ReadRecordUseCase
import com.valdelor.panda.shared.viewmodel.calendar.CalendarViewModel

/**
 * CalendarViewModel depends only on the reading record use case resolved here.
 */
fun calendarViewModelDefinition(): DispatchLambda =
    {
        val readRecordUseCase: ReadRecordUseCase = get()
        CalendarViewModel(readRecordUseCase)
    }
