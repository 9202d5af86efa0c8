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

/**
 * Job 29's year view: the home calendar's title opens YearCalendarActivity; its switch button goes through the
 * horizontal, vertical and heat-map layouts, and a member's save puts the shown layout in the album.
 */
@RunWith(RobolectricTestRunner::class)
class YearCalendarTest {

    @Test
    fun yearCalendarSwitchesLayoutsAndSavesToTheAlbum() {
        AppHost.holdInfiniteAnimations()
        MediaStoreSteps.install()
        val main = InsightSteps.bookWithMinutes("雪国之书", 25)
        org.koin.core.context.GlobalContext.get().get<com.valdelor.panda.shared.viewmodel.single.AppConfigViewModel>().userFlow.value =
            com.valdelor.panda.shared.domain.user.User(id = 1, vipExpireAt = -1L)
        val today = LocalDate.now()
        assertTrue(AppHost.tap(main, "Home") && AppHost.tap(main, "${today.year}年${today.monthValue}月阅读日历"))
        val year = AppHost.settle(main) as com.valdelor.book.pkg.ui.calendar.YearCalendarActivity
        assertTrue("the year page: ${AppHost.texts(year)}", "${today.year}年阅读日历" in AppHost.texts(year))
        fun shown(idName: String) = year.findViewById<android.view.View>(year.resources.getIdentifier(idName, "id", year.packageName))!!.isShown
        val layouts = listOf("year_calendar_view", "horizontal_scroll_view", "heatmap_scroll_view")
        for (layout in layouts) {
            assertEquals(layout, layouts.single { shown(it) })
            // on both calendars the recorded book's cover, tapped where the calendar takes a touch, opens that book's page
            if (layout != layouts.last()) YearSteps.tapCover(year.findViewById(year.resources.getIdentifier(
                if (layout == layouts[0]) "year_calendar_view" else "vertical_year_calendar_view", "id", year.packageName))!!)
            if (layout != layouts.last()) YearSteps.assertOpensTheBook(year, "雪国之书")
            org.robolectric.Shadows.shadowOf(android.os.Looper.getMainLooper()).idleFor(java.time.Duration.ofSeconds(1))
            if (layout != layouts.last()) assertTrue(AppHost.press(year, "iv_switch"))
        }
        assertTrue(AppHost.press(year, "iv_save"))
        val png = MediaStoreSteps.album().single().let { android.graphics.BitmapFactory.decodeByteArray(it, 0, it.size) }
        val heatMap = year.findViewById<android.view.View>(year.resources.getIdentifier("year_heat_map_view", "id", year.packageName))!!
        assertTrue("the album holds the heat map as shown", png.width == heatMap.width && png.height == heatMap.height && heatMap.height > 0)
    }
}

object YearSteps {

    /** Draws [calendar] (its covers take touches where they were drawn), taps the first point that takes a touch, as a
     *  finger lifting there does. */
    fun tapCover(calendar: android.view.View) {
        calendar.draw(android.graphics.Canvas(android.graphics.Bitmap.createBitmap(calendar.width, calendar.height, android.graphics.Bitmap.Config.ARGB_8888)))
        fun touch(action: Int, x: Float, y: Float) = android.view.MotionEvent.obtain(0, 0, action, x, y, 0).let { e -> calendar.dispatchTouchEvent(e).also { e.recycle() } }
        val (x, y) = (0 until calendar.height step 6).asSequence().flatMap { y -> (0 until calendar.width step 6).asSequence().map { x -> x.toFloat() to y.toFloat() } }
            .first { (x, y) -> touch(android.view.MotionEvent.ACTION_DOWN, x, y) }
        touch(android.view.MotionEvent.ACTION_UP, x, y)
    }

    /** The last tap on [from] opened the book page of the stored book [name], with that book's id, showing its name. */
    fun assertOpensTheBook(from: android.app.Activity, name: String) {
        val id = kotlinx.coroutines.runBlocking { org.koin.core.context.GlobalContext.get().get<com.valdelor.panda.shared.data.db.dao.BookDao>().loadAll() }.single { it.name == name }.id
        OpenSteps.opened(from, com.valdelor.book.pkg.ui.book.BookComposeActivity::class.java, "book_id", id, name)
    }
}
