/*
 * Returns a Koin definition that builds a CalendarViewModel from a ReadRecordUseCase resolved out
 * of the scope.
 */
package app.di

import com.valdelor.panda.shared.domain.reading.ReadRecordUseCase
import com.valdelor.panda.shared.viewmodel.calendar.CalendarViewModel
import org.koin.core.definition.Definition

fun calendarViewModelDefinition(): Definition<CalendarViewModel> =
    {
        val readRecordUseCase: ReadRecordUseCase = get()
        CalendarViewModel(readRecordUseCase)
    }
