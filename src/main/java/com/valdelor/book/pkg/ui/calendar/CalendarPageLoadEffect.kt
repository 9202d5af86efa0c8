package com.valdelor.book.pkg.ui.calendar

import com.valdelor.panda.shared.viewmodel.calendar.CalendarViewModel

/**
 * Suspends until loadCalendar returns, so it must be run from a coroutine.
 */
val CalendarPageLoadEffect: suspend (CalendarViewModel) -> Unit = { it.loadCalendar() }
