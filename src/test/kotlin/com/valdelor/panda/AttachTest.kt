package com.valdelor.panda

import android.app.Activity
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.getOrNull
import com.valdelor.book.pkg.ui.tag.selector.TagSelectorActivity
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/** Job 7: two books picked at once on a source's book list (SOURCE_BOOKS) are attached to a tag, a book list and a
 *  read status; the 分类 page's 状态 group then counts both as read, the tag's page and the list's page list both. */
@RunWith(RobolectricTestRunner::class)
class AttachTest {

    /** Long-presses the first of [names] to start selecting, then checks each of them. */
    private fun select(main: Activity, vararg names: String) {
        val node = AppHost.node(main, names[0]) ?: error("no ${names[0]} in ${AppHost.texts(main)}")
        generateSequence(node) { it.parent }.firstNotNullOf { it.config.getOrNull(SemanticsActions.OnLongClick) }.action!!.invoke()
        LibSteps.frames(main)
        names.forEach { check(AppHost.tap(main, it)); LibSteps.frames(main) }
        check("已选择${names.size}本书籍" in AppHost.texts(main)) { "not all selected: ${AppHost.texts(main)}" }
    }

    /** Taps the selection bar's [bar] button, creates the tag or list [name] in the selector it opens, and confirms. */
    private fun attachTo(main: Activity, bar: String, name: String) {
        check(AppHost.tap(main, bar)) { "no $bar bar: ${AppHost.texts(main)}" }
        check(AppHost.press(main, "tv_tag"))
        val request = shadowOf(main).nextStartedActivityForResult ?: error("no tag selector")
        val selector = org.robolectric.Robolectric.buildActivity(TagSelectorActivity::class.java, request.intent).setup().get().also { AppHost.idle() }
        BookSteps.typeInPopup(selector, name)
        check(AppHost.press(selector, "btn_create"))
        check(BookSteps.waitFor { selector.viewModel.selectedTags.value.size == 1 })
        check(AppHost.press(selector, "tv_complete"))
        shadowOf(main).receiveResult(request.intent, shadowOf(selector).resultCode, shadowOf(selector).resultIntent)
        LibSteps.frames(main)
        check(AppHost.press(main, "btn_confirm"))
        BookSteps.waitFor(2) { false }; LibSteps.frames(main)
    }

    @Test
    fun selectedBooksAreAttachedAtOnce() = ServerSteps.start().use { LinkSteps.start().use {
        AppHost.holdInfiniteAnimations()
        val main = AppHost.startAgreed()
        LinkSteps.addLinked(main, "https://book.douban.com/subject/1001/", "灯塔下的邮差")
        LinkSteps.addLinked(main, "https://book.douban.com/subject/1002/", "北方的渡口")
        check(AppHost.tap(main, "分类") && AppHost.tap(main, "信息来源"))
        LibSteps.frames(main)
        val source = AppHost.texts(main).firstOrNull { it.endsWith("\n(2)") } ?: error("no source holds both: ${AppHost.texts(main)}")
        check(AppHost.tap(main, source)); LibSteps.frames(main)
        select(main, "灯塔下的邮差", "北方的渡口")
        attachTo(main, "标签", "冬天")
        select(main, "灯塔下的邮差", "北方的渡口")
        attachTo(main, "书单", "冬日书单")
        select(main, "灯塔下的邮差", "北方的渡口")
        check(AppHost.tap(main, "状态")) { "no 状态 bar: ${AppHost.texts(main)}" }
        check(AppHost.press(main, "status_finished") && AppHost.press(main, "btn_confirm"))
        BookSteps.waitFor(2) { false }; LibSteps.frames(main)
        check(AppHost.tapBackArrow(main)); LibSteps.frames(main)
        check(AppHost.tap(main, "状态")); LibSteps.frames(main)
        assertTrue("both books are read: ${AppHost.texts(main)}", BookSteps.waitFor { "📗 已读\n(2)" in AppHost.texts(main) })
        check(AppHost.tap(main, "标签") && AppHost.tap(main, "冬天")); LibSteps.frames(main)
        assertTrue("the tag's page lists both: ${AppHost.texts(main)}", BookSteps.waitFor { AppHost.texts(main).containsAll(listOf("🏷冬天", "灯塔下的邮差", "北方的渡口")) })
        check(AppHost.tapBackArrow(main) && AppHost.tap(main, "书单") && AppHost.tap(main, "冬日书单")); LibSteps.frames(main)
        assertTrue("the list holds both: ${AppHost.texts(main)}", BookSteps.waitFor { listOf("灯塔下的邮差", "北方的渡口").all { b -> LibSteps.containing(main, b).isNotEmpty() } })
    } }
}

/** Job 7's book target: a note selected on its book's 书简 tab is moved to another book (移动 → Move to book,
 *  ATTACH_BOOK's sheet with the book picked in the selector); the other book's page then lists it. */
@RunWith(RobolectricTestRunner::class)
class AttachNoteToBookTest {

    @Test
    fun selectedNoteIsAttachedToAnotherBook() {
        AppHost.holdInfiniteAnimations()
        val main = BookSteps.addBookByHand("雪国之书")
        BookSteps.addAnotherBook(main, "春琴抄")
        NoteSteps.importPastedNote(main, "雪国之书", "第一条笔记", "想法一")
        val detail = DetailSteps.openFromShelf(main, "雪国之书")
        LibSteps.frames(detail)
        check(ReadingSteps.longPress(detail, "第一条笔记") && AppHost.tap(detail, "移动")) { "no 移动: ${AppHost.texts(detail)}" }
        check(AppHost.tap(detail, "Move to book")) { "no Move to book: ${AppHost.texts(detail)}" }
        check(AppHost.press(detail, "tv_book")) { "no book sheet: ${AppHost.texts(detail)}" }
        LibSteps.pickBooks(detail, "春琴抄")
        check(AppHost.press(detail, "btn_confirm"))
        BookSteps.waitFor(2) { false }
        detail.finish(); AppHost.idle()
        check(AppHost.tap(main, "Shelf") && AppHost.tap(main, "春琴抄"))
        // the book page opens from the top activity that the app tracks: the finished page stays it under this host
        val other = AppHost.follow(main) ?: AppHost.follow(detail) ?: error("no book page")
        assertTrue("the other book lists the note: ${AppHost.texts(other)}", BookSteps.waitFor(30) { LibSteps.frames(other); "第一条笔记" in AppHost.texts(other) })
    }
}
