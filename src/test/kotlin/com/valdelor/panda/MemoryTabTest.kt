package com.valdelor.panda

import com.valdelor.book.pkg.ui.book.BookComposeActivity
import com.valdelor.book.pkg.ui.notedetail.NoteDetailComposeActivity
import com.valdelor.book.pkg.ui.share.book.ShareBookActivity
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** Job 22: the Memory tab recalls the user's own note as a card, with its thought and book; the tapped note card
 *  opens the note, the tapped record card its book, and the enlarged review's share button shares its book. */
@RunWith(RobolectricTestRunner::class)
class MemoryTabTest {

    @Test
    fun memoryTabShowsTheImportedNote() {
        val main = BookSteps.addBookByHand("雪国之书")
        NoteSteps.importPastedNote(main, "雪国之书", "第一条笔记", "我的想法")
        WidgetSteps.addRecord(main, "30", remark = "雪夜读了一章")
        DetailSteps.openFromShelf(main, "雪国之书").let { ReviewSteps.write(it, "雪景如画", 4f); it.finish(); AppHost.idle() }
        val note = NoteWriteSteps.notes.single().note
        assertTrue(AppHost.tap(main, "Memory"))
        assertTrue("the note's card: ${AppHost.texts(main)}", BookSteps.waitFor { AppHost.texts(main).containsAll(listOf("第一条笔记", "我的想法", "《雪国之书》")) })
        OpenSteps.open(main, "第一条笔记", NoteDetailComposeActivity::class.java, "note_id", note.id, shows = "第一条笔记")
        assertTrue(AppHost.tap(main, "阅读记录") && BookSteps.waitFor { "雪夜读了一章" in AppHost.texts(main) })
        OpenSteps.open(main, "雪夜读了一章", BookComposeActivity::class.java, "book_id", note.bookUid)
        assertTrue(AppHost.tap(main, "书评") && BookSteps.waitFor { "雪景如画" in AppHost.texts(main) })
        assertTrue(AppHost.tap(main, "放大") && BookSteps.waitFor { LibSteps.frames(main); "《雪国之书》" in AppHost.texts(main) && "放大" !in AppHost.texts(main) })
        // the enlarged page's top row: back, share, previous, next
        val row = LibSteps.icons(main).let { icons -> icons.filter { it.boundsInRoot.top == icons.first().boundsInRoot.top } }
        assertTrue("the top row's four icons: ${row.size}", row.size == 4)
        assertTrue(row[1].config[androidx.compose.ui.semantics.SemanticsActions.OnClick].action!!.invoke()); AppHost.idle()
        OpenSteps.opened(main, ShareBookActivity::class.java, "book_id", note.bookUid)
    }
}
