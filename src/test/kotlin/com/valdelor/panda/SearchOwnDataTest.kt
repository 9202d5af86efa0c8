package com.valdelor.panda

import android.app.Activity
import com.valdelor.book.pkg.ui.book.BookComposeActivity
import com.valdelor.book.pkg.ui.notedetail.NoteDetailComposeActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/** Taps that open a page for the item tapped. */
object OpenSteps {
    /** Taps [text] on [main] (pages started before it left aside), checks that the page it opens is a [page] whose
     *  [key] holds [id] and, when given, shows [shows], and closes it. */
    fun open(main: Activity, text: String, page: Class<*>, key: String, id: String, shows: String? = null): Activity {
        generateSequence { shadowOf(main).nextStartedActivity }.count()
        assertTrue("no $text in ${AppHost.texts(main)}", AppHost.tap(main, text))
        return opened(main, page, key, id, shows)
    }

    /** The page that the last tap on [main] opened, checked to be a [page] whose [key] holds [id] and, when given,
     *  that shows [shows], then closed. */
    fun opened(main: Activity, page: Class<*>, key: String, id: String, shows: String? = null): Activity {
        val opened = AppHost.follow(main)
        assertTrue("a ${page.simpleName} opens: $opened", page.isInstance(opened))
        assertEquals(id, opened!!.intent.getStringExtra(key))
        if (shows != null) assertTrue("the page shows $shows: ${AppHost.texts(opened)}", BookSteps.waitFor { shows in AppHost.texts(opened) })
        return opened.also { it.finish(); AppHost.idle() }
    }
}

/** Job 26: the shelf's search finds the user's own note, record, review and book by a word of them, each under its
 *  tab, and a tapped result opens the note, or the book of the record, review or book tapped. */
@RunWith(RobolectricTestRunner::class)
class SearchOwnDataTest {

    @Test
    fun searchFindsTheImportedNote() {
        val main = BookSteps.addBookByHand("雪国之书")
        NoteSteps.importPastedNote(main, "雪国之书", "第一条笔记", "我的想法")
        WidgetSteps.addRecord(main, "30", remark = "读笔记的一晚")
        DetailSteps.openFromShelf(main, "雪国之书").let { ReviewSteps.write(it, "笔记比小说好", 4f); it.finish(); AppHost.idle() }
        val note = NoteWriteSteps.notes.single().note
        assertTrue(AppHost.tap(main, "Shelf") && AppHost.tap(main, "Search"))
        BookSteps.type(main, "笔记")
        BookSteps.imeAction(main)
        assertTrue(BookSteps.waitFor { "书简" in AppHost.texts(main) } && AppHost.tap(main, "书简"))
        assertTrue("the note is found: ${AppHost.texts(main)}", BookSteps.waitFor { "第一条笔记" in AppHost.texts(main) })
        OpenSteps.open(main, "第一条笔记", NoteDetailComposeActivity::class.java, "note_id", note.id, shows = "第一条笔记")
        assertTrue(AppHost.tap(main, "记录") && BookSteps.waitFor { "读笔记的一晚" in AppHost.texts(main) })
        OpenSteps.open(main, "读笔记的一晚", BookComposeActivity::class.java, "book_id", note.bookUid)
        assertTrue(AppHost.tap(main, "书评") && BookSteps.waitFor { LibSteps.containing(main, "笔记比小说好").isNotEmpty() })
        OpenSteps.open(main, LibSteps.containing(main, "笔记比小说好").first(), BookComposeActivity::class.java, "book_id", note.bookUid)
        BookSteps.type(main, "雪国")
        BookSteps.imeAction(main)
        assertTrue(AppHost.tap(main, "书籍") && BookSteps.waitFor { "雪国之书" in AppHost.texts(main) })
        OpenSteps.open(main, "雪国之书", BookComposeActivity::class.java, "book_id", note.bookUid)
    }
}
