package com.valdelor.panda

import android.app.Activity
import com.valdelor.book.pkg.ui.notedetail.NoteDetailComposeActivity
import com.valdelor.book.pkg.ui.share.note.NoteShareActivity
import com.valdelor.book.pkg.ui.tag.selector.TagSelectorActivity
import com.valdelor.panda.shared.domain.note.NoteUseCase
import kotlinx.coroutines.runBlocking
import androidx.compose.ui.semantics.getOrNull
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.GlobalContext
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/** Steps on the note page (NOTE_DETAIL) that the note jobs share. */
object NoteWriteSteps {
    val notes get() = runBlocking { GlobalContext.get().get<NoteUseCase>().getAllNotes() }

    /** Opens a new note for the book on the shelf as the reading timer's add-note button does (Home's long press). */
    fun newNote(main: Activity): Activity {
        check(ReadingSteps.longPress(main, "Home"))
        val timer = AppHost.settle(main)
        check(AppHost.press(timer, "iv_add_note"))
        return AppHost.settle(timer).also { page ->
            check(BookSteps.waitFor { "点击输入书简" in AppHost.texts(page) }) { "no note page: ${AppHost.texts(page)}" }
        }
    }

    /** Taps the field that shows [shown], types [text] in its editor and saves it. */
    fun fill(page: Activity, shown: String, text: String) {
        check(AppHost.tap(page, shown)) { "no $shown in ${AppHost.texts(page)}" }
        BookSteps.type(page, text)
        check(AppHost.tapInWindows("保存"))
        check(BookSteps.waitFor { AppHost.texts(page).any { text in it } }) { "$text not shown: ${AppHost.texts(page)}" }
    }

    /** Creates [tags] in the tag selector that the tag line opens and hands its answer back to [page], as Android does. */
    fun addTags(page: Activity, vararg tags: String) {
        check(AppHost.tap(page, "添加标签"))
        val selector = AppHost.settle(page)
        tags.forEachIndexed { i, tag ->
            BookSteps.typeInPopup(selector, tag)
            check(AppHost.press(selector, "btn_create"))
            check(BookSteps.waitFor { (selector as TagSelectorActivity).viewModel.selectedTags.value.size == i + 1 })
        }
        check(AppHost.press(selector, "tv_complete"))
        val asked = shadowOf(page).peekNextStartedActivityForResult()
        shadowOf(page).receiveResult(asked.intent, shadowOf(selector).resultCode, shadowOf(selector).resultIntent)
        check(BookSteps.waitFor { AppHost.texts(page).any { line -> tags.all { "#$it" in line } } }) { "tags not shown: ${AppHost.texts(page)}" }
    }
}

/**
 * Job 20: a note written for a book (quote, thought, page, two tags) is saved, reopened with every field, favourited, edited, shared and deleted.
 */
@RunWith(RobolectricTestRunner::class)
class NoteWriteTest {

    @Test
    fun writtenNoteIsReopenedEditedSharedAndDeleted() {
        AppHost.holdInfiniteAnimations()
        val main = BookSteps.addBookByHand("雪国之书")
        val page = NoteWriteSteps.newNote(main)
        NoteWriteSteps.fill(page, "点击输入书简", "国境长长的隧道")
        NoteWriteSteps.fill(page, "点击输入想法", "开头很美")
        NoteWriteSteps.fill(page, "页码", "42")
        NoteWriteSteps.addTags(page, "诗意", "冬天")
        page.finish(); AppHost.idle()

        // reopened as the app opens a stored note (its note_id): the book page's 书简 list does not always lay out its
        // rows under this host
        val intent = android.content.Intent(main, NoteDetailComposeActivity::class.java).putExtra("note_id", NoteWriteSteps.notes.single().note.id)
        val note = org.robolectric.Robolectric.buildActivity(NoteDetailComposeActivity::class.java, intent).setup().get().also { AppHost.idle() }
        assertTrue("the note reopens with every field: ${AppHost.texts(note)}", BookSteps.waitFor {
            AppHost.texts(note).let { it.containsAll(listOf("国境长长的隧道", "开头很美", "第 42 页")) && "#冬天  #诗意" in it }
        })

        assertTrue(AppHost.tap(note, "收藏"))
        assertTrue("the flag shows: ${AppHost.texts(note)}", BookSteps.waitFor { "取消收藏" in AppHost.texts(note) })
        NoteWriteSteps.fill(note, "国境长长的隧道", "穿过县界长长的隧道")
        assertTrue("favourite and edit are stored", BookSteps.waitFor {
            NoteWriteSteps.notes.singleOrNull()?.note?.let { it.isFavorite && it.note == "穿过县界长长的隧道" } == true
        })

        assertTrue(AppHost.tap(note, "分享"))
        assertEquals(NoteShareActivity::class.java.name, shadowOf(note.application).peekNextStartedActivity()?.component?.className)
        assertTrue(AppHost.tap(note, "删除"))
        assertTrue("the deleted note is gone", BookSteps.waitFor { NoteWriteSteps.notes.isEmpty() && note.isFinishing })
    }
}
