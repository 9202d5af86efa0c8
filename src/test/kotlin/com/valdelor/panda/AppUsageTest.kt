package com.valdelor.panda

import android.app.AppOpsManager
import android.app.usage.UsageEvents
import android.app.usage.UsageStatsManager
import android.content.Context
import android.os.Process
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowUsageStatsManager

/**
 * Job 18: Me → 从阅读 App 补录 whitelists an installed reader app from its picker sheet; the phone's usage statistics
 * of the last 7 days give its sessions of at least 5 minutes, which become reading records of a book picked in the
 * selector: one alone, two as a batch (a record each) and two merged (one record of their summed time).
 */
@RunWith(RobolectricTestRunner::class)
class AppUsageTest {

    /** The host's part: usage access granted, and the reader's foreground sessions ([minutesAgo] to [minutes]). */
    private fun hostUsage(pkg: String, vararg sessions: Pair<Int, Int>) {
        val app = RuntimeEnvironment.getApplication()
        shadowOf(app.getSystemService(Context.APP_OPS_SERVICE) as AppOpsManager)
            .setMode(AppOpsManager.OPSTR_GET_USAGE_STATS, Process.myUid(), app.packageName, AppOpsManager.MODE_ALLOWED)
        val usage = shadowOf(app.getSystemService(Context.USAGE_STATS_SERVICE) as UsageStatsManager)
        val now = System.currentTimeMillis()
        sessions.forEach { (minutesAgo, minutes) ->
            val start = now - minutesAgo * 60_000L
            listOf(start to UsageEvents.Event.MOVE_TO_FOREGROUND, start + minutes * 60_000L to UsageEvents.Event.MOVE_TO_BACKGROUND).forEach { (time, type) ->
                usage.addEvent(ShadowUsageStatsManager.EventBuilder.buildEvent().setPackage(pkg).setTimeStamp(time).setEventType(type).build())
            }
        }
    }

    @Test
    fun sessionsBecomeRecordsAloneInABatchAndMerged() {
        AppHost.holdInfiniteAnimations()
        ReaderSteps.install("org.example.reader", "墨水阅读")
        hostUsage("org.example.reader", 600 to 20, 500 to 10, 400 to 8, 300 to 7, 200 to 6, 100 to 2)
        val main = BookSteps.addBookByHand("雪国之书")
        assertTrue(AppHost.tap(main, "Me") && AppHost.tap(main, "从阅读 App 补录"))
        assertTrue(BookSteps.waitFor { "添加应用" in AppHost.texts(main) } && AppHost.tap(main, "添加应用"))
        // the sheet's list composes its rows when its window is measured, which the host does on a frame
        assertTrue("the picker lists the reader: ${AppHost.windowTexts()}", BookSteps.waitFor { LibSteps.frames(main); "墨水阅读" in AppHost.windowTexts() })
        assertTrue(AppHost.tapInWindows("墨水阅读"))

        val sessions = { AppHost.texts(main).filter { it.endsWith("分钟") } }
        assertTrue("the five sessions of 5 minutes or more are listed: ${AppHost.texts(main)}", BookSteps.waitFor { sessions().size == 5 })
        assertFalse("the 2 minute session is below the minimum", sessions().any { it.endsWith(" 2分钟") })
        fun supplement(button: String, confirm: String, vararg minutes: Int) {
            minutes.forEach { m -> assertTrue(AppHost.tap(main, sessions().first { it.endsWith(" ${m}分钟") })) }
            assertTrue("$button for ${minutes.toList()}: ${AppHost.texts(main)}", AppHost.tap(main, button))
            LibSteps.pickBooks(main, "雪国之书")
            shadowOf(main).clearNextStartedActivities()
            assertTrue("$confirm: ${AppHost.windowTexts()}", BookSteps.waitFor { "书籍：雪国之书" in AppHost.windowTexts() && AppHost.windowTexts().any { confirm in it } })
            assertTrue(AppHost.tapInWindows("确定"))
            assertTrue("the selection is cleared once saved", BookSteps.waitFor { button !in AppHost.texts(main) })
        }
        supplement("补录", "时长：00:20:00", 20)
        supplement("批量补录", "将补录 2 条阅读记录", 10, 8)
        supplement("合并补录", "已合并 2 个时段", 7, 6)

        assertTrue(AppHost.tapBackArrow(main))
        val detail = DetailSteps.openFromShelf(main, "雪国之书")
        assertTrue(AppHost.tap(detail, "记录"))
        val records = listOf("阅读 20 分钟", "阅读 10 分钟", "阅读 8 分钟", "阅读 13 分钟")
        assertTrue("the book's 记录 tab holds the four records: ${AppHost.texts(detail)}", BookSteps.waitFor { AppHost.texts(detail).containsAll(records) })
    }
}
