package com.valdelor.panda

import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** Steps of part G: the app's own servers' stand-in (stubs/servers/app) started beside the app. */
object ServerSteps {

    /** Starts the app's server stand-in and points the app at it; the app is started after this. */
    fun start(): StandIn = StandIn.start("app", "appserver.AppServer").also { System.setProperty("app.server.url", it.url) }
}

/** Job 9: a keyword search lists the catalogue's book online; opened in the book-info page and saved, it stands on the shelf. */
@RunWith(RobolectricTestRunner::class)
class OnlineSearchTest {

    @Test
    fun onlineResultIsAddedToTheShelf() = ServerSteps.start().use {
        val main = AppHost.startAgreed()
        assertTrue(AppHost.tap(main, "Shelf") && AppHost.tap(main, "Search"))
        BookSteps.type(main, "林小禾")
        BookSteps.imeAction(main)
        assertTrue(BookSteps.tapLowestIconButton(main))
        assertTrue("the author's book is found online: ${AppHost.texts(main)}", BookSteps.waitFor { "竹林深处" in AppHost.texts(main) })
        assertTrue(AppHost.tap(main, "竹林深处"))
        assertTrue("the preview: ${AppHost.texts(main)}", BookSteps.waitFor { "书籍信息" in AppHost.texts(main) && "山风出版社" in AppHost.texts(main) })
        assertTrue(AppHost.tap(main, "保存"))
        BookSteps.waitFor { "书籍信息" !in AppHost.texts(main) }
        repeat(3) { if ("Shelf" !in AppHost.texts(main)) { (main as androidx.activity.ComponentActivity).onBackPressedDispatcher.onBackPressed(); AppHost.idle() } }
        assertTrue(AppHost.tap(main, "Shelf"))
        assertTrue("the shelf shows the book: ${AppHost.texts(main)}", BookSteps.waitFor { "竹林深处" in AppHost.texts(main) })
    }
}
