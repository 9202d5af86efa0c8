package com.valdelor.panda

import android.app.Activity
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** Steps of part G: the app's own servers' stand-in (stubs/servers/app) started beside the app. */
object ServerSteps {

    /** Starts the app's server stand-in and points the app at it; the app is started after this. */
    fun start(): StandIn = StandIn.start("app", "appserver.AppServer").also { System.setProperty("app.server.url", it.url) }

    /** Job 9 online: searches the shelf's online search for [keyword], opens the result [name] and saves it; back on the main tabs. */
    fun addOnlineBook(main: Activity, keyword: String, name: String) {
        check(AppHost.tap(main, "Shelf") && AppHost.tap(main, "Search"))
        BookSteps.type(main, keyword)
        BookSteps.imeAction(main)
        check(BookSteps.tapLowestIconButton(main))
        check(BookSteps.waitFor { name in AppHost.texts(main) }) { "not found online: ${AppHost.texts(main)}" }
        check(AppHost.tap(main, name))
        check(BookSteps.waitFor { "书籍信息" in AppHost.texts(main) && "山风出版社" in AppHost.texts(main) }) { "the preview: ${AppHost.texts(main)}" }
        check(AppHost.tap(main, "保存"))
        BookSteps.waitFor { "书籍信息" !in AppHost.texts(main) }
        repeat(3) { if ("Shelf" !in AppHost.texts(main)) { (main as androidx.activity.ComponentActivity).onBackPressedDispatcher.onBackPressed(); AppHost.idle() } }
    }
}

/** Job 9: a keyword search lists the catalogue's book online; opened in the book-info page and saved, it stands on the shelf. */
@RunWith(RobolectricTestRunner::class)
class OnlineSearchTest {

    @Test
    fun onlineResultIsAddedToTheShelf() = ServerSteps.start().use {
        val main = AppHost.startAgreed()
        ServerSteps.addOnlineBook(main, "林小禾", "竹林深处")
        assertTrue(AppHost.tap(main, "Shelf"))
        assertTrue("the shelf shows the book: ${AppHost.texts(main)}", BookSteps.waitFor { "竹林深处" in AppHost.texts(main) })
    }
}
