/*
 * Drives the theme market against the server started by ServerSteps, from Me → Theme through the
 * 收藏 and 全部 tabs. The favourite is picked by position, the lowest heart on screen, so the later
 * checks expect that heart to belong to 桃夭, which must then be the only favourite and the theme
 * applied.
 */
package com.valdelor.panda

import com.valdelor.book.pkg.base.ThemeViewModel
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.GlobalContext
import org.robolectric.RobolectricTestRunner

/** Job 41: the market lists the server's themes under 全部; a favourite shows under 收藏; an applied theme's colours become the app's. */
@RunWith(RobolectricTestRunner::class)
class ThemeMarketTest {

    @Test
    fun themesAreListedFavouredAndApplied() = ServerSteps.start().use {
        val main = AppHost.startAgreed()
        assertTrue(AppHost.tap(main, "Me") && AppHost.tap(main, "Theme"))
        // 收藏 is checked before any heart is tapped, so 暂无主题 here shows the favourites start empty.
        assertTrue("收藏 is empty at first", AppHost.tap(main, "收藏") && BookSteps.waitFor { "暂无主题" in AppHost.texts(main) })
        assertTrue(AppHost.tap(main, "全部"))
        assertTrue("the server's themes: ${AppHost.texts(main)}", BookSteps.waitFor { listOf("主题：竹青", "主题：夜墨", "主题：桃夭").all { it in AppHost.texts(main) } })
        LibSteps.frames(main)
        assertTrue("the lowest theme's heart", BookSteps.tapLowestIconButton(main))
        assertTrue(AppHost.tap(main, "收藏"))
        LibSteps.frames(main)
        // 竹青 must be absent, or the tab could be showing the whole list rather than only the
        // favourite.
        assertTrue("the favourite: ${AppHost.texts(main)}", BookSteps.waitFor { "主题：桃夭" in AppHost.texts(main) && "主题：竹青" !in AppHost.texts(main) })
        assertTrue(AppHost.tap(main, "应用"))
        // The applied theme is read from the ThemeViewModel that Koin holds, so the check covers
        // the app's own colour state, not the screen's text.
        val theme = GlobalContext.get().get<ThemeViewModel>().themeColorFlow.value
        assertEquals("桃夭" to 0xFFCF6858, theme.name to theme.primary)
    }
}
