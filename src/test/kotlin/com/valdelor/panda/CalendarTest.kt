package com.valdelor.panda

import androidx.activity.ComponentActivity
import com.valdelor.book.pkg.ui.calendar.ComposeCalendarActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import java.time.LocalDate

/**
 * Job 29: the Chart tab's long press is set to 查看日历 (Settings, 首页); after 25 minutes recorded today the
 * calendar it opens shows the book, and tapping today opens today's report with those minutes.
 */
@RunWith(RobolectricTestRunner::class)
class CalendarTest {

    @Test
    fun calendarShowsTheBookAndOpensTheDaysReport() {
        AppHost.holdInfiniteAnimations()
        val main = InsightSteps.bookWithMinutes("雪国之书", 25) as ComponentActivity
        assertTrue(AppHost.tap(main, "Me") && AppHost.tap(main, "Settings") && AppHost.tap(main, "首页"))
        assertTrue(AppHost.tap(main, "统计") && AppHost.tapInWindows("查看日历"))
        repeat(2) { main.onBackPressedDispatcher.onBackPressed(); AppHost.idle() }

        assertTrue(ReadingSteps.longPress(main, "Chart"))
        val calendar = AppHost.settle(main)
        assertEquals(ComposeCalendarActivity::class.java, calendar.javaClass)
        assertTrue("the calendar shows the book: ${AppHost.texts(calendar)}", BookSteps.waitFor { "雪国之书" in AppHost.texts(calendar) })
        val today = LocalDate.now()
        assertTrue(AppHost.tap(calendar, "${today.dayOfMonth}"))
        val day = "${today.year}年${today.monthValue}月${today.dayOfMonth}日阅读"
        assertTrue("the day's report shows its time: ${AppHost.texts(calendar)}",
            BookSteps.waitFor { AppHost.texts(calendar).containsAll(listOf(day, "25 分钟")) })
    }
}
