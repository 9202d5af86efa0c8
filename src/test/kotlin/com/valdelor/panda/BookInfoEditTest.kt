package com.valdelor.panda

import androidx.fragment.app.FragmentActivity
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

/** Job 12, the phone turned while the info page's chapter sheet (起始章节) is open: the app goes on, and the sheet,
 *  which the turn builds again without its chapters and callback, closes. */
@RunWith(RobolectricTestRunner::class)
class BookInfoChapterTurnTest {

    @Test
    fun chapterSheetClosesOnATurn() {
        AppHost.holdInfiniteAnimations()
        val detail = DetailSteps.openHandAddedBook("雪国之书")
        check(AppHost.tap(detail, "雪国之书") && BookSteps.waitFor { "书籍信息" in AppHost.texts(detail) })
        check(AppHost.tap(detail, "记录方式") && AppHost.tap(detail, "章节")) { "no chapter progress: ${AppHost.texts(detail)}" }
        check(BookSteps.waitFor { "点击选择章节" in AppHost.texts(detail) } && AppHost.tap(detail, "点击选择章节"))
        check((detail as FragmentActivity).supportFragmentManager.findFragmentByTag("ChapterSelectorDialog") != null) { "no chapter sheet" }
        val turned = TurnSteps.turn(detail) as FragmentActivity
        assertTrue("a chapter sheet stands after the turn", turned.supportFragmentManager.findFragmentByTag("ChapterSelectorDialog") == null)
        assertTrue("the turned page shows the book: ${AppHost.texts(turned)}", BookSteps.waitFor { "雪国之书" in AppHost.texts(turned) })
    }
}
