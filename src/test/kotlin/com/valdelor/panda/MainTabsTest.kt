package com.valdelor.panda

import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** Jobs 3, 22, 27 and the Me tab: each tab of the main screen opens its page from the bottom bar. */
@RunWith(RobolectricTestRunner::class)
class MainTabsTest {

    @Test
    fun eachTabOpensItsPage() {
        val main = AppHost.startAgreed()
        val pages = linkedMapOf(
            "Shelf" to listOf("书架", "分类", "书单"),
            "Memory" to listOf("书简", "阅读记录", "书评"),
            "Chart" to listOf("阅读时长", "书简数量", "阅读状态"),
            "Me" to listOf("Sync", "Export", "Settings"),
        )
        for ((tab, shows) in pages) {
            assertTrue(tab, AppHost.tap(main, tab))
            val texts = AppHost.texts(main)
            assertTrue("$tab shows $shows in $texts", texts.containsAll(shows))
        }
        // with no records yet the enlarged record page opens empty
        assertTrue(AppHost.tap(main, "Memory") && AppHost.tap(main, "阅读记录") && AppHost.tap(main, "放大"))
        assertTrue("the enlarged record page opens: ${AppHost.texts(main)}", BookSteps.waitFor(2) { LibSteps.frames(main); "放大" !in AppHost.texts(main) })
    }
}
