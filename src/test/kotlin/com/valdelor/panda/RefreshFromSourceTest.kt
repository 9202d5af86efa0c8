/*
 * Adds a book through the server's online search, changes its author by hand in the book's info,
 * then taps 更新书籍信息 and waits until the source's author replaces the edit. The server stays up for
 * the whole body through use, so the refresh can reach its catalogue.
 */
package com.valdelor.panda

import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** Job 12's refresh: a book added from the online search, its author edited, is refreshed from its source (the server's catalogue). */
@RunWith(RobolectricTestRunner::class)
class RefreshFromSourceTest {

    @Test
    fun infoIsRefreshedFromTheSource() = ServerSteps.start().use {
        val main = AppHost.startAgreed()
        ServerSteps.addOnlineBook(main, "竹林", "竹林深处")
        val detail = DetailSteps.openFromShelf(main, "竹林深处")
        assertTrue(AppHost.tap(detail, "竹林深处"))
        // 林小禾 is the author the catalogue gives, so the edit below has a known value to be
        // replaced.
        assertTrue(BookSteps.waitFor { "书籍信息" in AppHost.texts(detail) && "林小禾" in AppHost.texts(detail) })
        assertTrue(AppHost.tap(detail, "作者"))
        BookSteps.typeInPopup(detail, "川端")
        assertTrue(AppHost.tap(detail, "OK") && BookSteps.waitFor { "川端" in AppHost.texts(detail) })
        assertTrue(AppHost.tap(detail, "更新书籍信息"))
        assertTrue("the source's author again: ${AppHost.texts(detail)}", BookSteps.waitFor { "林小禾" in AppHost.texts(detail) && "川端" !in AppHost.texts(detail) })
    }
}
