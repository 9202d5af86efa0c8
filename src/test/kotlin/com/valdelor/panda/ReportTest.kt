package com.valdelor.panda

import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsNode
import androidx.compose.ui.semantics.getOrNull
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import java.time.LocalDate
import kotlinx.datetime.toInstant

/**
 * Job 28: on an ordinary day (the host's clock: a Wednesday in March, outside the month's, week's and year's report
 * days) the main screen opens with yesterday's report on offer; meanwhile the user adds a book and records 25
 * minutes dated yesterday (the record page's date wheel); viewing the report then shows that day and its time.
 */
@RunWith(RobolectricTestRunner::class)
@org.robolectric.annotation.Config(shadows = [ShadowHostClock::class])
class ReportTest {

    @Test
    fun yesterdaysReportShowsYesterdaysRecord() {
        ShadowHostClock.now = kotlinx.datetime.LocalDateTime(2025, 3, 12, 20, 0).toInstant(kotlinx.datetime.TimeZone.currentSystemDefault())
        System.setProperty("app.server.url", "http://127.0.0.1:9")
        val launcher = AppHost.launch()
        assertTrue(AppHost.press(launcher, "btn_agree"))
        val main = BookSteps.addAnotherBook(AppHost.settle(launcher), "雪国之书")
        assertTrue("yesterday's report is offered: ${AppHost.texts(main)}", "您的昨日阅读报告已生成" in AppHost.texts(main))

        val yesterday = LocalDate.of(2025, 3, 11)
        InsightSteps.datedRecord(main, 25, yesterday)

        assertTrue(AppHost.tap(main, "查看"))
        val day = "${yesterday.year}年${yesterday.monthValue}月${yesterday.dayOfMonth}日阅读"
        BookSteps.waitFor { day in AppHost.texts(main) }
        val report = AppHost.texts(main).let { it.subList(it.indexOf("Me"), it.size) }
        assertTrue("the report shows yesterday's time and book: $report", report.containsAll(listOf(day, "25 分钟", "雪国之书")))
    }
}

/** Job 28 (each class runs in a JVM of its own: the app starts once a JVM). */
@RunWith(RobolectricTestRunner::class)
class ReportModesTest {

    /** The chart tab's mode control (a tap on the mode on show) opens that mode's report: the all-time, year, month and
     *  week reports each show the recorded total, the book and the longest year, month, day or weekday, as today's 25
     *  minutes make them. Only the all-time report is free: the member is set by the test alone. */
    @Test
    fun chartModeReportsShowTheRecordedTotals() {
        AppHost.holdInfiniteAnimations()
        val main = InsightSteps.bookWithMinutes("雪国之书", 25)
        WidgetSteps.member()
        val config = org.koin.core.context.GlobalContext.get().get<com.valdelor.panda.shared.viewmodel.single.AppConfigViewModel>()
        config.userFlow.value = com.valdelor.panda.shared.domain.user.User(id = 1, vipExpireAt = -1L)
        assertTrue(AppHost.tap(main, "Chart") && BookSteps.waitFor { "25 分钟" in AppHost.texts(main) })
        val today = LocalDate.now()
        val longest = mapOf("全部" to "${today.year}年", "年" to "${today.monthValue}月", "月" to "${today.dayOfMonth}日",
            "周" to "周" + "一二三四五六日"[today.dayOfWeek.value - 1])
        for ((mode, top) in longest) {
            if (mode != "全部") assertTrue(AppHost.tap(main, mode))
            assertTrue(AppHost.tap(main, mode))
            val report = { AppHost.texts(main).let { it.subList(it.indexOf("Me") + 1, it.size) } }
            assertTrue("the $mode report: ${report()}", BookSteps.waitFor { report().containsAll(listOf("25 分钟", "雪国之书", "${top}阅读时间最长")) })
            if (mode == "全部") {
                // the report's ⚙ sheet switches its book list off and on again, and the setting is stored each time
                val settings = config.secondarySettingsFlow
                assertTrue(AppHost.press(main, "iv_setting") && AppHost.press(main, "item_book_visibility"))
                assertTrue("the books switched off", BookSteps.waitFor { !settings.value.reportShowBooks })
                assertTrue(AppHost.press(main, "item_book_visibility"))
                assertTrue("the books switched on again", BookSteps.waitFor { settings.value.reportShowBooks })
            }
            (main as androidx.fragment.app.FragmentActivity).supportFragmentManager.fragments
                .filterIsInstance<androidx.fragment.app.DialogFragment>().forEach { it.dismissAllowingStateLoss() }
            AppHost.idle()
        }
    }
}

/** Job 28's year report (each class runs in a JVM of its own). */
@RunWith(RobolectricTestRunner::class)
@org.robolectric.annotation.Config(shadows = [ShadowHostClock::class])
@org.robolectric.annotation.GraphicsMode(org.robolectric.annotation.GraphicsMode.Mode.NATIVE)
class ReportYearTest {

    /** The tab of the report's tab bar that shows [title], as a tap reaches it. */
    private fun tabView(report: android.app.Activity, title: String): android.view.View = AppHost.roots(report).firstNotNullOf { root ->
        fun find(v: android.view.View): android.view.View? = when {
            v is com.google.android.material.tabs.TabLayout.TabView && v.tab?.text == title -> v
            v is android.view.ViewGroup -> (0 until v.childCount).firstNotNullOfOrNull { find(v.getChildAt(it)) }
            else -> null
        }
        find(root)
    }

    /** On the year's last day (the host's clock) the Me tab offers the year's report: its brief shows the 25 minutes
     *  recorded for the book, its tabs open the book calendar, the year calendar and the reading list, and the brief
     *  is saved to the album as an image; the book's cover on both calendars opens the book; 年度回顾 (the year's
     *  review) shades the day read on its heat map. */
    @Test
    fun yearReportOpensItsPagesAndSavesTheBrief() {
        val year = LocalDate.now().year
        ShadowHostClock.now = kotlinx.datetime.LocalDateTime(year, 12, 31, 20, 0).toInstant(kotlinx.datetime.TimeZone.currentSystemDefault())
        AppHost.holdInfiniteAnimations()
        MediaStoreSteps.install()
        val main = InsightSteps.bookWithMinutes("雪国之书", 25)
        assertTrue(AppHost.tap(main, "Me") && AppHost.tap(main, "${year}年度阅读报告"))
        val report = AppHost.settle(main)
        assertTrue("the brief shows the year's time and day: ${AppHost.texts(report)}", BookSteps.waitFor {
            AppHost.texts(report).containsAll(listOf("${year}年度阅读简报", "累计阅读 25分钟", "累计阅读 1 天"))
        })
        // each tab opens its page: the book calendar's months, the year calendar's and the reading list's signs and months
        val pager = AppHost.roots(report).firstNotNullOf { it.findViewById<androidx.viewpager2.widget.ViewPager2>(report.resources.getIdentifier("viewPager", "id", report.packageName)) }
        for ((index, tab) in listOf("Book calendar", "Reading calendar of the year", "Books read this year", "Year").withIndex()) {
            assertTrue(tabView(report, tab).performClick())
            AppHost.idle()
            assertEquals(tab, (index + 1) % 4, pager.currentItem)
        }
        assertTrue(AppHost.texts(report).containsAll(listOf("1月", "${year}年度 via 🐼 书简", "JAN")))
        assertTrue(AppHost.press(report, "iv_save"))
        val png = MediaStoreSteps.album().single().let { android.graphics.BitmapFactory.decodeByteArray(it, 0, it.size) }
        val brief = AppHost.roots(report).firstNotNullOf { it.findViewById<android.view.View>(report.resources.getIdentifier("reportContainer", "id", report.packageName)) }
        assertTrue("the album holds the brief", png.width == brief.width && png.height == brief.height && brief.height > 0)
        // the recorded day's cover on the book calendar (its month scrolled into view) and on the year's reading
        // calendar opens that book's page
        val pages = (report as androidx.fragment.app.FragmentActivity).supportFragmentManager.fragments
        assertTrue(tabView(report, "Book calendar").performClick())
        AppHost.idle()
        val months = pages.filterIsInstance<com.valdelor.book.pkg.ui.report.ReportYearCalendarFragment>().single().binding.recyclerView
        val cover = (0 until months.adapter!!.itemCount).firstNotNullOfOrNull { month ->
            months.scrollToPosition(month)
            AppHost.idle()
            fun covers(v: android.view.View): List<android.view.View> = (if (v.hasOnClickListeners()) listOf(v) else emptyList()) +
                if (v is android.view.ViewGroup) (0 until v.childCount).flatMap { covers(v.getChildAt(it)) } else emptyList()
            covers(months).firstOrNull()
        }
        assertTrue("the recorded day shows a cover", cover != null && cover.performClick())
        YearSteps.assertOpensTheBook(report, "雪国之书")
        assertTrue(tabView(report, "Reading calendar of the year").performClick())
        AppHost.idle()
        YearSteps.tapCover(pages.filterIsInstance<com.valdelor.book.pkg.ui.report.CalendarYearFragment>().single().binding.calendarView)
        YearSteps.assertOpensTheBook(report, "雪国之书")

        // 年度回顾: the manifest declares it and no page of the tree opens it, so the host starts it for the year
        val review = org.robolectric.Robolectric.buildActivity(com.valdelor.book.pkg.ui.report.annual.YearTimeBasicActivity::class.java,
            android.content.Intent().putExtra("extra_year", year)).setup().get()
        assertTrue("the review shows its heat map: ${AppHost.texts(review)}", BookSteps.waitFor {
            AppHost.texts(review).containsAll(listOf("年度回顾", "🔥 阅读热力图"))
        })
        // the months scroll sideways (a swipe): December, where the recorded day stands, comes into view
        AppHost.roots(review).flatMap { AppHost.composeRoots(it) }.forEach { root ->
            fun all(n: SemanticsNode): List<SemanticsNode> = listOf(n) + n.children.flatMap { all(it) }
            all(root.semanticsOwner.unmergedRootSemanticsNode).mapNotNull { it.config.getOrNull(SemanticsActions.ScrollToIndex) }.forEach { it.action!!(11) }
        }
        AppHost.idle()
        val shot = AppHost.draw(review)
        val shaded = (0 until shot.height).sumOf { y -> (0 until shot.width).count { x -> shot.getPixel(x, y).let {
            android.graphics.Color.green(it) - android.graphics.Color.red(it) > 60 } } }
        assertTrue("the day read is shaded on the heat map ($shaded pixels)", shaded > 0)
    }
}
