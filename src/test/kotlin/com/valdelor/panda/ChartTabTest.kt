package com.valdelor.panda

import android.app.Activity
import com.valdelor.book.pkg.ui.share.books.ShareChartBooksActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** Steps that the insight jobs share: reading minutes recorded by hand for the book on the shelf. */
object InsightSteps {

    /** Adds the book [name] by hand and records [minutes] of reading for it from the Me tab's long press (job 19). */
    fun bookWithMinutes(name: String, minutes: Int): Activity {
        val main = BookSteps.addBookByHand(name)
        WidgetSteps.addRecord(main, "$minutes")
        return main
    }
}

/**
 * Job 27: after 25 minutes recorded for a book, the Chart tab shows the time and the book in its all-time, year,
 * month and week views (each with its sections); tapping the time
 * lists the book behind it (CHART_BOOK_LIST), whose share button opens the ranking image to share.
 */
@RunWith(RobolectricTestRunner::class)
class ChartTabTest {

    @Test
    fun chartFiguresOpenTheirBooksAndRanking() {
        MediaStoreSteps.install()
        val main = InsightSteps.bookWithMinutes("雪国之书", 25)
        assertTrue(AppHost.tap(main, "Chart"))
        BookSteps.waitFor { "25 分钟" in AppHost.texts(main) }
        assertTrue("the tab shows the time and the book: ${AppHost.texts(main)}", AppHost.texts(main).containsAll(listOf("25 分钟", "1 本")))

        for ((mode, sections) in listOf("年" to "阅读状态", "月" to "阅读时长", "周" to "阅读时长", "全部" to "阅读记录")) {
            assertTrue(AppHost.tap(main, mode))
            assertTrue("the $mode view shows its figures: ${AppHost.texts(main)}", BookSteps.waitFor {
                AppHost.texts(main).let { it.containsAll(listOf("25 分钟", "1 本", sections)) && ("阅读状态" in it) == (mode == "年" || mode == "全部") }
            })
        }
        assertTrue(AppHost.tap(main, "25 分钟"))
        assertTrue("the time's books list the book: ${AppHost.texts(main)}", BookSteps.waitFor { "雪国之书" in AppHost.texts(main) })
        assertTrue(AppHost.tap(main, "分享"))
        val share = AppHost.settle(main)
        assertEquals(ShareChartBooksActivity::class.java, share.javaClass)
        assertTrue(AppHost.press(share, "iv_share"))
        val bytes = ShareSteps.sentBytes(share)
        val png = android.graphics.BitmapFactory.decodeByteArray(bytes, 0, bytes.size)
        assertTrue("the shared ranking is an image", png != null && png.width > 0)
    }
}
