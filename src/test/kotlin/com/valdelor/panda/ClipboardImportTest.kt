package com.valdelor.panda

import android.app.Activity
import androidx.activity.ComponentActivity
import com.valdelor.panda.shared.domain.note.NoteUseCase
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.GlobalContext
import org.robolectric.RobolectricTestRunner

object NoteSteps {
    /** Job 25 as the user takes it: Me -> Import book note -> clipboard import, 多看's form, parse, import; once the
     *  note is stored, back to the main tabs. The note is pasted with the date [date]. */
    fun importPastedNote(main: Activity, book: String, note: String, thought: String, date: String = "2026-12-01") {
        check(AppHost.tap(main, "Me") && AppHost.tap(main, "Import book note"))
        check(AppHost.tap(main, "Import from WeChat clipboard") && AppHost.tap(main, "DUO_KAN"))
        BookSteps.type(main, "$book\n$note\n注: $thought\n$date")
        check(AppHost.tap(main, "Clipboard import parse") && AppHost.tap(main, "Clipboard import confirm"))
        val notes = GlobalContext.get().get<NoteUseCase>()
        check(BookSteps.waitFor { runBlocking { notes.getAllNotes() }.any { it.note.note == note } }) { "no note stored" }
        repeat(2) { (main as ComponentActivity).onBackPressedDispatcher.onBackPressed(); AppHost.idle() }
    }
}

/** Job 25: notes exported by another reader app are pasted, parsed and imported into the book they name. */
@RunWith(RobolectricTestRunner::class)
class ClipboardImportTest {

    @Test
    fun pastedNotesAreImportedIntoTheirBook() {
        NoteSteps.importPastedNote(BookSteps.addBookByHand("雪国之书"), "雪国之书", "第一条笔记", "我的想法")
        val note = runBlocking { GlobalContext.get().get<NoteUseCase>().getAllNotes() }.single()
        assertEquals(listOf("雪国之书", "第一条笔记", "我的想法"), listOf(note.book.name, note.note.note, note.note.thought))
    }
}
