package com.valdelor.panda

import android.app.Activity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** Job 6: a book tag made on the shelf's 分类 (标签) and filled with a book through its page (TAG_BOOKS), which lists
 *  it, opened afresh too; the 标签 grid shows the book's cover; the tag renamed and deleted from the page's ⋮ menu. */
@RunWith(RobolectricTestRunner::class)
class TagTest {

    private fun menu(main: Activity, entry: String) {
        LibSteps.tapIcon(main, 1); LibSteps.clickRow(main, entry); LibSteps.frames(main)
    }

    private fun settle(main: Activity) { BookSteps.waitFor(2) { false }; LibSteps.frames(main) }

    @Test
    fun bookTagIsMadeFilledRenamedAndDeleted() {
        AppHost.holdInfiniteAnimations()
        val main = BookSteps.addBookByHand("雪国之书")
        check(AppHost.tap(main, "分类") && AppHost.tap(main, "标签"))
        LibSteps.frames(main)
        check(AppHost.tap(main, "添加")) { "no add: ${AppHost.texts(main)}" }
        LibSteps.frames(main)
        BookSteps.type(main, "冬天")
        check(AppHost.tap(main, "OK")) { "no OK in ${AppHost.texts(main)}" }
        LibSteps.frames(main)
        assertTrue("the new tag shows: ${AppHost.texts(main)}", BookSteps.waitFor(5) { "冬天" in AppHost.texts(main) })
        check(AppHost.tap(main, "冬天"))
        LibSteps.frames(main)
        check(AppHost.tap(main, "添加书籍")) { "no add-book on ${AppHost.texts(main)}" }
        LibSteps.pickBooks(main, "雪国之书")
        settle(main)
        assertEquals("TAG_BOOKS lists the tag's book", listOf("🏷冬天", "书籍封面", "雪国之书"), AppHost.texts(main))
        check(AppHost.tapBackArrow(main)); settle(main)
        check(AppHost.tap(main, "Shelf")); settle(main)
        assertTrue("the tag's cell shows the book's cover: ${AppHost.texts(main)}", "书籍封面" in AppHost.texts(main))
        check(AppHost.tap(main, "冬天")); settle(main)
        assertEquals("opened afresh", listOf("🏷冬天", "书籍封面", "雪国之书"), AppHost.texts(main))
        menu(main, "Edit")
        BookSteps.type(main, "冬日")
        check(AppHost.tap(main, "OK")); settle(main)
        assertEquals("renamed, the book once", listOf("🏷冬日", "书籍封面", "雪国之书"), AppHost.texts(main))
        menu(main, "Delete")
        check(AppHost.tap(main, "OK")); settle(main)
        assertTrue("back on the grid without it: ${AppHost.texts(main)}", "标签" in AppHost.texts(main) && "冬日" !in AppHost.texts(main))
    }
}
