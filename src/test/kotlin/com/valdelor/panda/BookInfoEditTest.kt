package com.valdelor.panda

import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** Job 12: the book's name on its detail page opens its info page with its fields; an edited author is saved. */
@RunWith(RobolectricTestRunner::class)
class BookInfoEditTest {

    @Test
    fun editedAuthorIsSaved() {
        val detail = DetailSteps.openHandAddedBook("雪国之书")
        assertTrue(AppHost.tap(detail, "雪国之书"))
        assertTrue("the info page shows the book: ${AppHost.texts(detail)}",
            BookSteps.waitFor { AppHost.texts(detail).let { "书籍信息" in it && it.indexOf("雪国之书") > it.indexOf("书名") } })
        assertTrue(AppHost.tap(detail, "作者"))
        BookSteps.typeInPopup(detail, "川端")
        assertTrue(AppHost.tap(detail, "OK") && AppHost.tap(detail, "保存"))
        assertTrue("the detail page shows the author: ${AppHost.texts(detail)}",
            BookSteps.waitFor { AppHost.texts(detail).let { "书籍信息" !in it && "川端" in it } })
    }
}
