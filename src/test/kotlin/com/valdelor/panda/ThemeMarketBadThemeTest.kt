package com.valdelor.panda

import com.valdelor.book.pkg.base.ThemeViewModel
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.GlobalContext
import org.robolectric.RobolectricTestRunner
import java.io.File

/**
 * Job 41 with a market theme whose content holds no theme colours (test data: the stand-in's themes with one more whose
 * colours are a bare word, not a theme's): the market still lists the other themes, and one of them is applied.
 */
@RunWith(RobolectricTestRunner::class)
class ThemeMarketBadThemeTest {

    @Test
    fun themeWithoutColoursLeavesTheOthersListed() {
        val stub = File("stubs/servers/app")
        val data = File("target/theme-data").apply { deleteRecursively(); mkdirs() }
        listOf("catalogue.json", "products.json").forEach { File(stub, it).copyTo(File(data, it)) }
        val blank = """{"uid": "t-blank", "name": "留白", "author": "熊猫", "source": "market", "createdAt": "2025-03-15", "colors": "留白"},"""
        File(data, "themes.json").writeText(File(stub, "themes.json").readText().replaceFirst("[", "[\n  $blank"))

        StandIn.start("app", "appserver.AppServer", data.absolutePath).also { System.setProperty("app.server.url", it.url) }.use {
            val main = AppHost.startAgreed()
            assertTrue(AppHost.tap(main, "Me") && AppHost.tap(main, "Theme"))
            val good = listOf("主题：竹青", "主题：夜墨", "主题：桃夭")
            assertTrue("the other themes: ${AppHost.texts(main)}", BookSteps.waitFor { good.all { it in AppHost.texts(main) } })
            LibSteps.frames(main)
            assertTrue(AppHost.tap(main, "应用"))
            val applied = GlobalContext.get().get<ThemeViewModel>().themeColorFlow.value.name
            assertTrue("a listed theme is applied: $applied", applied in listOf("竹青", "夜墨", "桃夭"))
        }
    }
}
