package com.valdelor.panda

import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/**
 * Job 30: 30 minutes read and a finished book cross the first animal's thresholds (1 book, 30 minutes): the
 * codex (熊猫图鉴 on the Me tab) counts it unlocked, where 25 minutes unlocked nothing; a reset recounts it.
 */
@RunWith(RobolectricTestRunner::class)
class BambooCodexTest {

    @Test
    fun readingCrossingTheThresholdsUnlocksTheFirstAnimal() {
        AppHost.holdInfiniteAnimations()
        val main = InsightSteps.bookWithMinutes("雪国之书", 30)
        val detail = DetailSteps.openFromShelf(main, "雪国之书")
        BookSteps.waitFor { listOf("📚 想读", "📖 在读").any { it in AppHost.texts(detail) } }
        val now = listOf("📚 想读", "📖 在读").first { it in AppHost.texts(detail) }
        assertTrue(AppHost.tap(detail, now) && AppHost.tap(detail, "📗 已读") && AppHost.press(detail, "btn_add"))
        detail.finish(); AppHost.idle()

        assertTrue(AppHost.tap(main, "Me") && AppHost.tap(main, "熊猫图鉴"))
        BookSteps.waitFor { "1 / 12" in AppHost.texts(main) }
        assertTrue("the first animal is unlocked: ${AppHost.texts(main)}", "1 / 12" in AppHost.texts(main))
        AppHost.tap(main, "Close")
        assertTrue(AppHost.tap(main, "ⓘ") && AppHost.tap(main, "Confirm"))
        BookSteps.waitFor(3) { false }
        assertTrue("a reset recounts the unlocks: ${AppHost.texts(main)}", "1 / 12" in AppHost.texts(main) && "0 / 11" in AppHost.texts(main))
    }
}
