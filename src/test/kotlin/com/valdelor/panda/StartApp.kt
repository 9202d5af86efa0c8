package com.valdelor.panda

import android.app.Activity
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.GraphicsMode
import java.io.File

/**
 * The README's start command (`mvn -B test -Dtest=StartApp [-Dagree=true]`; the default test run leaves it out):
 * the app starts as Android starts it, the screen's texts are printed and a PNG of it is saved. With
 * `-Dagree=true` the privacy sheet's own agree control is pressed, and the activity that the app then starts is
 * followed and shown the same way, then each main tab after the report pop-up is closed (`tab-<name>.png`).
 */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class StartApp {

    @Test
    fun start() {
        // the servers' stand-ins (stubs/servers) beside the app: its own servers, the book sites, WeChat Read, the drives
        val servers = listOf(ServerSteps.start(), LinkSteps.start(), WeReadSteps.start(), drives())
        try {
            run()
        } finally {
            servers.forEach { it.close() }
        }
    }

    private fun run() {
        val launcher = AppHost.launch()
        show(AppHost.settle(launcher), "start")
        if (System.getProperty("agree") == "true") {
            check(AppHost.press(launcher, "btn_agree")) { "the screen shows no agree control" }
            val main = AppHost.settle(launcher)
            show(main, "agreed")
            if (AppHost.tap(main, "取消")) listOf("Home", "Shelf", "Memory", "Chart", "Me").forEach { tab ->
                AppHost.tap(main, tab)
                show(main, "tab-$tab")
            }
        }
    }

    /** The cloud drives' stand-in, keeping its files under target/start/drives. */
    private fun drives() = StandIn.start("drives", "drives.Drives", File("target/start/drives").apply { mkdirs() }.absolutePath)
        .also { drives -> listOf("baidu.oauth.host", "baidu.pan.host", "baidu.pcs.host", "quark.pan.host", "quark.drive.host", "quark.upload.host", "adrive.api.host").forEach { System.setProperty(it, drives.url) } }

    private fun show(activity: Activity, name: String) {
        println("== ${activity.javaClass.name}")
        AppHost.texts(activity).forEach { println("   $it") }
        println("   screen: " + AppHost.screenshot(activity, File("target/start/$name.png")).absolutePath)
    }
}
