package com.valdelor.book.pkg.ui.calendar

import androidx.compose.runtime.Composable
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class ComposeCalendarActivity : AppComposeActivity() {

    @Composable
    override fun Content() {
        // The page's trailing callback closes this activity.
        CalendarPage {
            finish()
        }
    }
}
