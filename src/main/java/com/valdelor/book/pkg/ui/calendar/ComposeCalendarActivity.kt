/*
 * Hosts the Compose calendar page in an activity and closes the activity when the page calls its
 * callback.
 */
package com.valdelor.book.pkg.ui.calendar

import androidx.compose.runtime.Composable
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint(com.valdelor.book.pkg.base.BaseComposeActivity::class)
class ComposeCalendarActivity : Hilt_ComposeCalendarActivity() {

    @Composable
    override fun Content() {
        CalendarPage {
            finish()
        }
    }
}
