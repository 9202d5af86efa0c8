package com.valdelor.panda

import com.valdelor.book.pkg.MainActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.GraphicsMode
import prefs.PrefsStore

/** Job 1: the first launch asks for consent in the privacy sheet; agreeing opens the main screen with its tabs. */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class AppStartTest {

    @Test
    fun firstLaunchAsksConsentThenOpensTheMainScreen() {
        val launcher = AppHost.launch()
        assertTrue(AppHost.texts(launcher).containsAll(listOf("Agree", "Disagree and exit")))
        assertNull("nothing opens before the user agrees", AppHost.follow(launcher))

        assertTrue(AppHost.press(launcher, "btn_agree"))
        val main = AppHost.settle(launcher)
        assertEquals(MainActivity::class.java, main.javaClass)
        assertTrue(PrefsStore.get().prefs().getBoolean("agree_privacy", false))
        assertTrue(AppHost.texts(main).containsAll(listOf("Home", "Shelf", "Memory", "Chart", "Me")))

        // the page is drawn as the user sees it: the home tab's title where its node lies, the tab bar at the bottom
        assertTrue(AppHost.tap(main, "取消"))
        val screen = AppHost.draw(main)
        val title = AppHost.node(main, "正在阅读")!!.boundsInWindow
        val colours = (title.left.toInt() until title.right.toInt()).flatMap { x ->
            (title.top.toInt() until title.bottom.toInt()).map { y -> screen.getPixel(x, y) }
        }.toSet()
        assertTrue("the title's place is blank", colours.size > 1)
        val tab = AppHost.node(main, "Home")!!.boundsInWindow
        assertTrue("the tab bar is not at the bottom: $tab", tab.bottom > screen.height * 0.9f && tab.height < screen.height * 0.2f)
    }
}

/** Job 1, the consent kept across a turn of the phone. */
@RunWith(RobolectricTestRunner::class)
class ConsentTurnTest {

    /** Turning the phone before the user agrees opens nothing, and the privacy sheet still asks. */
    @Test
    fun turningThePhoneBeforeAgreeingOpensNothing() {
        val controller = Robolectric.buildActivity(LauncherActivity::class.java).setup()
        controller.recreate()
        AppHost.idle()
        val launcher = controller.get()
        assertNull("nothing opens before the user agrees", AppHost.follow(launcher))
        assertTrue(AppHost.texts(launcher).containsAll(listOf("Agree", "Disagree and exit")))
    }
}
