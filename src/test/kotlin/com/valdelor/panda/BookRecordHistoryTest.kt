/*
 * Adds three records by hand, checks the 记录 tab lists them, and shares one as an image whose bytes
 * are inspected. It then opens 阅读概览 and reads each statistic as the text that follows its title.
 */
package com.valdelor.panda

import android.os.Looper
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import java.time.Duration

/**
 * Job 15: three untimed sessions of 10, 25 and 40 minutes over 20, 25 and 20 pages, added by hand, all stand in the
 * book's 记录 tab; its 阅读概览 opens the duration-and-speed breakdown computed from them (speeds in pages a minute),
 * and a record is shared as an image.
 */
@RunWith(RobolectricTestRunner::class)
class BookRecordHistoryTest {

    @Test
    fun sessionsShowInTheBreakdownAndARecordIsSharedAsAnImage() {
        AppHost.holdInfiniteAnimations()
        MediaStoreSteps.install()
        val main = BookSteps.addBookByHand("雪国之书")
        // The page ranges differ by 20, 25 and 20, giving the session page counts.
        listOf("10" to 1..21, "25" to 21..46, "40" to 46..66).forEach { (minutes, pages) -> WidgetSteps.addRecord(main, minutes, pages) }
        val detail = DetailSteps.openFromShelf(main, "雪国之书")
        assertTrue(AppHost.tap(detail, "记录"))
        assertTrue("the 记录 tab lists the three sessions: ${AppHost.texts(detail)}", BookSteps.waitFor { AppHost.texts(detail).containsAll(listOf("阅读 10 分钟", "阅读 25 分钟", "阅读 40 分钟")) })
        // Any one of the three sessions will do for the share step.
        val session = AppHost.texts(detail).first { it.matches(Regex("阅读 (10|25|40) 分钟")) }

        assertTrue(AppHost.tap(detail, session))
        assertTrue(AppHost.tapInWindows("Share"))
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(500))
        assertTrue(AppHost.press(detail, "btn_share"))
        val image = ShareSteps.sentBytes(detail)
        // A first byte of 0x89 starts the PNG signature and 0xFF starts a JPEG; the size floor
        // rules out a near-empty payload.
        assertTrue("a PNG or JPEG image is shared (${image.size} bytes)", image.size > 100 && (image[0] == 0x89.toByte() || image[0] == 0xFF.toByte()))

        assertTrue(AppHost.tap(detail, "阅读概览"))
        val speed = AppHost.settle(detail)
        assertTrue(BookSteps.waitFor { "阅读总次数" in AppHost.texts(speed) })
        val texts = AppHost.texts(speed)
        // This relies on each value being the text node right after its title.
        fun after(title: String, from: Int = 0) = texts[texts.indexOf(title, from) + 1]
        // The total is 10 + 25 + 40 = 75 minutes, shown as 1h15m, and the average is 75 / 3 = 25m.
        assertEquals("days, time and count: $texts", listOf("1天", "1h15m", "3次"), listOf(after("阅读总天数"), after("阅读总时长"), after("阅读总次数")))
        assertEquals("longest, shortest and average: $texts", listOf("40m", "10m", "25m"), listOf(after("最长"), after("最短"), after("平均")))
        // The speeds are 20/10 = 2.0, 25/25 = 1.0 and 20/40 = 0.5 pages a minute.
        assertEquals("fastest and slowest: $texts", listOf("2.0页/分钟", "0.5页/分钟"), listOf(after("最快"), after("最慢")))

    }
}

/**
 * This searches from index from onward and maps back to the full list, e.g. "a" in [a, b, a] from
 * 1 gives 1 + 1 = 2; when the text is absent it returns from − 1.
 */
private fun List<String>.indexOf(s: String, from: Int): Int = drop(from).indexOf(s) + from
