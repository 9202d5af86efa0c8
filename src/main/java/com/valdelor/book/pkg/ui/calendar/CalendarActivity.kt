/*
 * Declares a Hilt entry-point activity typed to the calendar layout binding, with no members of
 * its own.
 */
package com.valdelor.book.pkg.ui.calendar

import com.valdelor.book.pkg.databinding.ActivityCalendarBinding
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint(com.valdelor.book.pkg.base.BaseAppActivity::class)
class CalendarActivity : Hilt_CalendarActivity<ActivityCalendarBinding>() {

    companion object
}
