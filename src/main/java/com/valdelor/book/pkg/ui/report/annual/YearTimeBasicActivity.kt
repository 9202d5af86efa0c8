package com.valdelor.book.pkg.ui.report.annual

import android.os.Bundle
import androidx.activity.ComponentActivity
import androidx.activity.compose.setContent
import com.valdelor.panda.shared.helper.TimeUtils

/**
 * 年度回顾: the annual report page (YearTimeBasicPage) in its own activity. The year comes in
 * "extra_year" (this year when absent); back finishes the activity.
 */
class YearTimeBasicActivity : ComponentActivity() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val year = intent.getIntExtra("extra_year", TimeUtils.currentDate().year)
        setContent {
            YearTimeBasicPage(year) { finish() }
        }
    }
}
