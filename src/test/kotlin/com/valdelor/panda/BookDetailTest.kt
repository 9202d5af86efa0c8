package com.valdelor.panda

import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** Job 11: the book tapped on the bookshelf opens its detail page, with its name and the tabs 书简/状态/记录. */
@RunWith(RobolectricTestRunner::class)
class BookDetailTest {

    @Test
    fun shelfBookOpensItsDetailPage() {
        val main = BookSteps.addBookByHand("雪国之书")
        assertTrue(AppHost.tap(main, "Shelf"))
        BookSteps.waitFor { "雪国之书" in AppHost.texts(main) }
        assertTrue("the shelf shows the book", AppHost.tap(main, "雪国之书"))
        val detail = AppHost.settle(main)
        BookSteps.waitFor { "雪国之书" in AppHost.texts(detail) }
        val texts = AppHost.texts(detail)
        assertTrue("the detail page shows the book and its tabs: $texts", detail !== main && texts.containsAll(listOf("雪国之书", "书简", "状态", "记录")))
    }
}
