package com.valdelor.panda

import com.github.gzuliyujiang.wheelpicker.widget.DateWheelLayout
import com.github.gzuliyujiang.wheelpicker.widget.WheelView
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import java.time.LocalDate

/**
 * Job 28: the main screen opens with yesterday's report on offer; meanwhile the user adds a book and records 25
 * minutes dated yesterday (the record page's date wheel); viewing the report then shows that day and its time.
 */
@RunWith(RobolectricTestRunner::class)
class ReportTest {

    /** Turns [wheel] to [value] and lets it settle, as a swipe does. */
    private fun spin(wheel: WheelView, value: Int) {
        wheel.setDefaultPosition(wheel.getData().indexOf(value))
        wheel.onWheelChangedListener!!(wheel, wheel.getData().indexOf(value))
    }

    @Test
    fun yesterdaysReportShowsYesterdaysRecord() {
        System.setProperty("app.server.url", "http://127.0.0.1:9")
        val launcher = AppHost.launch()
        assertTrue(AppHost.press(launcher, "btn_agree"))
        val main = BookSteps.addAnotherBook(AppHost.settle(launcher), "雪国之书")
        assertTrue("yesterday's report is offered: ${AppHost.texts(main)}", "您的昨日阅读报告已生成" in AppHost.texts(main))

        assertTrue(ReadingSteps.longPress(main, "Me"))
        val record = AppHost.settle(main)
        assertTrue(AppHost.press(record, "item_time_type") && AppHost.press(record, "item_duration"))
        BookSteps.typeInPopup(record, "25")
        assertTrue(AppHost.tap(record, "OK") && AppHost.press(record, "item_start_time"))
        val yesterday = LocalDate.now().minusDays(1)
        val id = record.resources.getIdentifier("date_wheel", "id", record.packageName)
        val dates = AppHost.roots(record).firstNotNullOf { it.findViewById<DateWheelLayout>(id) }
        spin(dates.yearWheelView, yesterday.year); spin(dates.monthWheelView, yesterday.monthValue); spin(dates.dayWheelView, yesterday.dayOfMonth)
        assertTrue(AppHost.press(record, "btn_confirm"))
        assertTrue("the record is dated yesterday: ${AppHost.texts(record)}", AppHost.texts(record).any { it.startsWith("$yesterday") })
        assertTrue(AppHost.press(record, "btn_save") && BookSteps.waitFor { record.isFinishing })

        assertTrue(AppHost.tap(main, "查看"))
        val day = "${yesterday.year}年${yesterday.monthValue}月${yesterday.dayOfMonth}日阅读"
        BookSteps.waitFor { day in AppHost.texts(main) }
        val report = AppHost.texts(main).let { it.subList(it.indexOf("Me"), it.size) }
        assertTrue("the report shows yesterday's time and book: $report", report.containsAll(listOf(day, "25 分钟", "雪国之书")))
    }
}
