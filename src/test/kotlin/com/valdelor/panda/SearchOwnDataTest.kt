package com.valdelor.panda

import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** Job 26: the shelf's search finds the user's own note by a word of it, under the 书简 tab. */
@RunWith(RobolectricTestRunner::class)
class SearchOwnDataTest {

    @Test
    fun searchFindsTheImportedNote() {
        val main = BookSteps.addBookByHand("雪国之书")
        NoteSteps.importPastedNote(main, "雪国之书", "第一条笔记", "我的想法")
        assertTrue(AppHost.tap(main, "Shelf") && AppHost.tap(main, "Search"))
        BookSteps.type(main, "笔记")
        BookSteps.imeAction(main)
        assertTrue(BookSteps.waitFor { "书简" in AppHost.texts(main) } && AppHost.tap(main, "书简"))
        assertTrue("the note is found: ${AppHost.texts(main)}", BookSteps.waitFor { "第一条笔记" in AppHost.texts(main) })
    }
}
