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

/** Job 12, the book's tags: the info page's 添加标签 opens the tag selector; the tag made and picked there stands on the page until tapped. */
@RunWith(RobolectricTestRunner::class)
class BookInfoTagTest {

    @Test
    fun pickedTagShowsOnTheInfoPage() {
        val detail = DetailSteps.openHandAddedBook("雪国之书")
        check(AppHost.tap(detail, "雪国之书") && BookSteps.waitFor { "书籍信息" in AppHost.texts(detail) })
        check(AppHost.tap(detail, "添加标签")) { "no tag row: ${AppHost.texts(detail)}" }
        TagSteps.createInSelector(detail, "冬天")
        assertTrue("the info page shows the tag: ${AppHost.texts(detail)}", BookSteps.waitFor { "#冬天" in AppHost.texts(detail) })
        check(AppHost.tap(detail, "#冬天"))
        assertTrue("a tapped tag leaves the page", BookSteps.waitFor { "#冬天" !in AppHost.texts(detail) })
    }
}
