/*
 * Returns a Koin definition that resolves a ReadRecordUseCase and builds a
 * VerticalYearCalendarViewModel around it each time it runs.
 */
package app.di

import com.valdelor.panda.shared.domain.reading.ReadRecordUseCase
import com.valdelor.panda.shared.viewmodel.calendar.VerticalYearCalendarViewModel
import org.koin.core.definition.Definition

fun calendarDetailViewModelDefinition(): Definition<VerticalYearCalendarViewModel> =
    {
        val readRecordUseCase: ReadRecordUseCase = get()
        VerticalYearCalendarViewModel(readRecordUseCase)
    }
