package com.valdelor.book.pkg.ui.calendar

import com.valdelor.panda.shared.viewmodel.calendar.CalendarViewModel

/**
 * Starts the calendar load; refresh launches it in the view model's scope.
 */
val CalendarPageLoadEffect: suspend (CalendarViewModel) -> Unit = { it.refresh() }
