/*
 * Two Robolectric tests drive a book's notes through the book page's multi-select. The first test
 * tags two pasted notes and favourites them. It then checks that the tags page's favourites and
 * tag lists open each note, unfavourites them, merges them and deletes the merged note. The second
 * test moves two notes of a linked book into a chapter, with local servers started by ServerSteps
 * and LinkSteps. The shared select helper and tag, which builds on it, hold the selection order,
 * and each check reads the notes back from storage.
 */
package com.valdelor.panda

import android.app.Activity
import com.valdelor.book.pkg.ui.notedetail.NoteDetailComposeActivity
import com.valdelor.book.pkg.ui.tag.selector.TagSelectorActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/**
 * Job 21: a book's two notes are multi-selected on its 书简 tab and tagged, favourited (NOTE_FAVORITE lists them,
 * TAG_NOTE lists the tag's notes; a note tapped on either opens), unfavourited, merged into a third note, and the merged note is deleted.
 */
@RunWith(RobolectricTestRunner::class)
class NoteOrganiseTest {

    /**
     * Read again on every access, so each waitFor polls stored notes; keyed by quote text, so two
     * notes with one quote would collapse into the last one.
     */
    private val notes get() = NoteWriteSteps.notes.associate { it.note.note to it.note }

    companion object {
        /** Long-presses the first of [texts] to start multi-select, taps the others, then taps [action]. */
        fun select(detail: Activity, vararg texts: String, action: String) {
            LibSteps.frames(detail)
            check(ReadingSteps.longPress(detail, texts.first())) { "no ${texts.first()} in ${AppHost.texts(detail)}" }
            texts.drop(1).forEach { check(AppHost.tap(detail, it)) }
            LibSteps.frames(detail)
            // Waits for the selection count to show, for example "2" after two notes are picked.
            check(BookSteps.waitFor { "${texts.size}" in AppHost.texts(detail) }) { "not selected: ${AppHost.texts(detail)}" }
            check(AppHost.tap(detail, action)) { "no $action in ${AppHost.texts(detail)}" }
        }

        /** Tags the notes [texts] of the book page [detail] with a new tag [name]: multi-selected, 标签, the tag made in
         *  the app's tag selector and confirmed. */
        fun tag(detail: Activity, vararg texts: String, name: String) {
            select(detail, *texts, action = "标签")
            check(AppHost.press(detail, "tv_tag"))
            // The cast fails unless the tag button opened the tag selector.
            val selector = AppHost.settle(detail) as TagSelectorActivity
            BookSteps.typeInPopup(selector, name)
            // Waits until the created tag counts as selected, so tv_complete returns it.
            check(AppHost.press(selector, "btn_create") && BookSteps.waitFor { selector.viewModel.selectedTags.value.size == 1 })
            check(AppHost.press(selector, "tv_complete"))
            // The selector's result is not handed to the book page on its own, so the
            // started-for-result intent is answered with the selector's result code and data.
            shadowOf(detail).receiveResult(shadowOf(detail).nextStartedActivityForResult.intent, shadowOf(selector).resultCode, shadowOf(selector).resultIntent)
            // Confirming applies the returned tag to the notes still selected.
            check(AppHost.press(detail, "btn_confirm"))
        }
    }

    @Test
    fun selectedNotesAreTaggedFavouritedMergedAndDeleted() {
        AppHost.holdInfiniteAnimations()
        val main = BookSteps.addBookByHand("雪国之书")
        NoteSteps.importPastedNote(main, "雪国之书", "第一条笔记", "想法一")
        NoteSteps.importPastedNote(main, "雪国之书", "第二条笔记", "想法二")
        // Both imports must be stored before the book page opens and lists them.
        assertTrue(BookSteps.waitFor { notes.size == 2 })
        val detail = DetailSteps.openFromShelf(main, "雪国之书")

        tag(detail, "第一条笔记", "第二条笔记", name = "冬天")

        // The same 收藏 action later unfavourites them, so it toggles with the notes' state.
        select(detail, "第一条笔记", "第二条笔记", action = "收藏")
        assertTrue("both are favourites", BookSteps.waitFor { notes.values.all { it.isFavorite } })

        // Finishing the book page leaves the main activity's tabs to take the taps.
        detail.finish(); AppHost.idle()
        assertTrue(AppHost.tap(main, "Me") && AppHost.tap(main, "书简标签"))
        // The favourites entry shows its count of two beside the new tag.
        assertTrue("the tags page: ${AppHost.texts(main)}", BookSteps.waitFor { AppHost.texts(main).containsAll(listOf("❤️ 收藏", "2", "冬天")) })
        assertTrue(AppHost.tap(main, "❤️ 收藏"))
        assertTrue("NOTE_FAVORITE lists both: ${AppHost.texts(main)}", BookSteps.waitFor { AppHost.texts(main).containsAll(listOf("第一条笔记", "第二条笔记")) })
        // Expects the tap to open the note page with this note's stored id as note_id, showing its
        // text.
        OpenSteps.open(main, "第一条笔记", NoteDetailComposeActivity::class.java, "note_id", notes.getValue("第一条笔记").id, shows = "第一条笔记")
        assertTrue(AppHost.tapBackArrow(main) && AppHost.tap(main, "冬天"))
        assertTrue("TAG_NOTE lists the tag's notes: ${AppHost.texts(main)}", BookSteps.waitFor { AppHost.texts(main).containsAll(listOf("第一条笔记", "第二条笔记")) })
        OpenSteps.open(main, "第二条笔记", NoteDetailComposeActivity::class.java, "note_id", notes.getValue("第二条笔记").id, shows = "第二条笔记")

        // The two back presses leave the tag and tags pages first, since also runs them before
        // openFromShelf.
        val book = DetailSteps.openFromShelf(main.also { AppHost.tapBackArrow(it); AppHost.tapBackArrow(it) }, "雪国之书")
        select(book, "第一条笔记", "第二条笔记", action = "收藏")
        assertTrue("both are unfavourited", BookSteps.waitFor { notes.values.none { it.isFavorite } })
        select(book, "第一条笔记", "第二条笔记", action = "合并")
        // The quotes are joined by a blank line in selection order, and the next check expects the
        // thoughts joined the same way.
        val merged = "第一条笔记\n\n第二条笔记"
        assertTrue("the merged note is added: ${notes.keys}", BookSteps.waitFor { merged in notes })
        assertEquals("想法一\n\n想法二", notes[merged]!!.thought)
        select(book, merged, action = "删除")
        // Only the two originals remain, so merging kept them and deleting removed just the merged
        // note.
        assertTrue("the merged note is deleted", BookSteps.waitFor { notes.keys == setOf("第一条笔记", "第二条笔记") })
    }
}

/** Job 21: two notes of a book added from its link with its chapters are multi-selected and moved to a chapter. */
@RunWith(RobolectricTestRunner::class)
class NoteChapterMoveTest {

    /**
     * use closes both servers when the test ends, even on a failed check.
     */
    @Test
    fun selectedNotesMoveToAChapter() = ServerSteps.start().use { LinkSteps.start().use {
        AppHost.holdInfiniteAnimations()
        val main = AppHost.startAgreed()
        LinkSteps.addLinked(main, "https://book.douban.com/subject/1001/", "灯塔下的邮差")
        // the pasted notes' import matches the stored book by name
        LinkSteps.awaitChapters("db_1001", 3)
        NoteSteps.importPastedNote(main, "灯塔下的邮差", "第一条笔记", "想法一")
        NoteSteps.importPastedNote(main, "灯塔下的邮差", "第二条笔记", "想法二")
        val detail = DetailSteps.openFromShelf(main, "灯塔下的邮差")
        NoteOrganiseTest.select(detail, "第一条笔记", "第二条笔记", action = "移动")
        // The move sheet opens in its own window, so the tap searches every window.
        assertTrue("the move sheet: ${AppHost.windowTexts()}", AppHost.tapInWindows("Move to chapter"))
        val chapters = HomeSteps.list(detail, "rv_chapters")
        // The chapter list is laid out on each poll until the wanted row shows.
        check(BookSteps.waitFor { HomeSteps.layOut(chapters); "第二章 没有地址的信" in AppHost.texts(detail) }) { "the chapters: ${AppHost.texts(detail)}" }
        LibSteps.clickRow(detail, "第二章 没有地址的信")
        val chapter = LinkSteps.chapterId("db_1001", "第二章 没有地址的信")
        // Passes only with exactly two stored notes, both carrying the chapter's id.
        assertTrue("both notes are in the chapter", BookSteps.waitFor { NoteWriteSteps.notes.map { it.note.chapterUid }.let { ids -> ids.size == 2 && ids.all { it == chapter } } })
    } }
}
