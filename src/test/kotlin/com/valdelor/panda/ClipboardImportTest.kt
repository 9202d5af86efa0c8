package com.valdelor.panda

import com.valdelor.panda.shared.domain.note.NoteUseCase
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.GlobalContext
import org.robolectric.RobolectricTestRunner

/** Job 25: notes exported by another reader app (here 多看's form) are pasted, parsed and imported into the book they name. */
@RunWith(RobolectricTestRunner::class)
class ClipboardImportTest {

    @Test
    fun pastedNotesAreImportedIntoTheirBook() {
        val main = BookSteps.addBookByHand("雪国之书")
        assertTrue(AppHost.tap(main, "Me") && AppHost.tap(main, "Import book note"))
        assertTrue(AppHost.tap(main, "Import from WeChat clipboard") && AppHost.tap(main, "DUO_KAN"))
        BookSteps.type(main, "雪国之书\n第一条笔记\n注: 我的想法\n2026-12-01")
        assertTrue(AppHost.tap(main, "Clipboard import parse") && AppHost.tap(main, "Clipboard import confirm"))
        val notes = GlobalContext.get().get<NoteUseCase>()
        assertTrue(BookSteps.waitFor { runBlocking { notes.getAllNotes() }.isNotEmpty() })
        val note = runBlocking { notes.getAllNotes() }.single()
        assertEquals(listOf("雪国之书", "第一条笔记", "我的想法"), listOf(note.book.name, note.note.note, note.note.thought))
    }
}
