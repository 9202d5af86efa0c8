package com.valdelor.panda

import android.app.Activity
import com.valdelor.book.pkg.ui.tag.selector.TagSelectorActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/** Steps that the tag jobs share. */
object TagSteps {

    /** Makes the book tag [tag] on the shelf's 分类 (标签 → 添加) and opens its page (TAG_BOOKS). */
    fun newBookTag(main: Activity, tag: String) {
        check(AppHost.tap(main, "Shelf") && AppHost.tap(main, "分类") && AppHost.tap(main, "标签"))
        LibSteps.frames(main)
        check(AppHost.tap(main, "添加")) { "no add: ${AppHost.texts(main)}" }
        LibSteps.frames(main)
        BookSteps.type(main, tag)
        check(AppHost.tap(main, "OK")) { "no OK in ${AppHost.texts(main)}" }
        LibSteps.frames(main)
        check(BookSteps.waitFor(5) { tag in AppHost.texts(main) }) { "the new tag doesn't show: ${AppHost.texts(main)}" }
        check(AppHost.tap(main, tag))
        LibSteps.frames(main)
    }

    /** In the tag selector that [from] has just opened, makes the tag [tag], picks it and hands the result back. */
    fun createInSelector(from: Activity, tag: String) {
        val selector = AppHost.settle(from) as TagSelectorActivity
        BookSteps.typeInPopup(selector, tag)
        check(AppHost.press(selector, "btn_create") && BookSteps.waitFor { selector.viewModel.selectedTags.value.size == 1 })
        check(AppHost.press(selector, "tv_complete"))
        val asked = shadowOf(from).peekNextStartedActivityForResult()
        shadowOf(from).receiveResult(asked.intent, shadowOf(selector).resultCode, shadowOf(selector).resultIntent)
    }
}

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
        TagSteps.newBookTag(main, "冬天")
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

/** Job 6's note tags: a tag made from a note through the tag selector stands on 书简标签 (NOTE_TAG); its page
 *  (TAG_NOTE) renames it from the ⋮ menu and deletes it, after which NOTE_TAG no longer lists it. */
@RunWith(RobolectricTestRunner::class)
class NoteTagTest {

    private fun menu(main: Activity, entry: String) {
        LibSteps.tapIcon(main, 1); check(AppHost.tapInWindows(entry)) { "no $entry: ${AppHost.windowTexts()}" }; LibSteps.frames(main)
    }

    @Test
    fun noteTagIsRenamedAndDeleted() {
        AppHost.holdInfiniteAnimations()
        val main = BookSteps.addBookByHand("雪国之书")
        NoteSteps.importPastedNote(main, "雪国之书", "第一条笔记", "想法一")
        val detail = DetailSteps.openFromShelf(main, "雪国之书")
        LibSteps.frames(detail)
        check(ReadingSteps.longPress(detail, "第一条笔记") && AppHost.tap(detail, "标签") && AppHost.press(detail, "tv_tag"))
        TagSteps.createInSelector(detail, "冬天")
        check(AppHost.press(detail, "btn_confirm"))
        detail.finish(); AppHost.idle()
        check(AppHost.tap(main, "Me") && AppHost.tap(main, "书简标签"))
        assertTrue("NOTE_TAG lists the tag: ${AppHost.texts(main)}", BookSteps.waitFor { "冬天" in AppHost.texts(main) })
        check(AppHost.tap(main, "冬天")); LibSteps.frames(main)
        assertTrue("TAG_NOTE lists its note: ${AppHost.texts(main)}", BookSteps.waitFor { "第一条笔记" in AppHost.texts(main) })
        menu(main, "Tag edit")
        BookSteps.type(main, "冬日")
        check(AppHost.tap(main, "OK")) { "no OK: ${AppHost.texts(main)}" }
        assertTrue("renamed: ${AppHost.texts(main)}", BookSteps.waitFor { "冬日" in AppHost.texts(main) })
        menu(main, "Tag delete")
        check(AppHost.tap(main, "OK")) { "no OK: ${AppHost.texts(main)}" }
        assertTrue("NOTE_TAG without it: ${AppHost.texts(main)}", BookSteps.waitFor { "书简标签" in AppHost.texts(main) && "冬日" !in AppHost.texts(main) })
    }
}
