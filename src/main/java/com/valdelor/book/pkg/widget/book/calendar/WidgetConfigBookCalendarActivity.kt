/*
 * Configuration screen for the calendar widget, built by Hilt on the shared book-config base
 * activity, whose view model is BookCalendarWidgetConfig, taken lazily from this activity's
 * ViewModelProvider.
 */
package com.valdelor.book.pkg.widget.book.calendar

import androidx.lifecycle.ViewModelProvider

import widget.calendar.BookCalendarWidgetConfig

@dagger.hilt.android.AndroidEntryPoint(com.valdelor.book.pkg.widget.book.BaseBookWidgetConfigActivity::class)
class WidgetConfigBookCalendarActivity : Hilt_WidgetConfigBookCalendarActivity() {
    companion object {
    }

    override val viewModel by lazy(LazyThreadSafetyMode.NONE) {
        ViewModelProvider(this)[BookCalendarWidgetConfig::class.java]
    }
}
