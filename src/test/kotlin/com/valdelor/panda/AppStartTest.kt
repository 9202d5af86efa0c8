package com.valdelor.panda

import com.valdelor.book.pkg.MainActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import prefs.PrefsStore

/** Job 1: the first launch asks for consent in the privacy sheet; agreeing opens the main screen with its tabs. */
@RunWith(RobolectricTestRunner::class)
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
    }
}
