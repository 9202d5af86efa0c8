package com.valdelor.panda

import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** Job 22: the Memory tab recalls the user's own note as a card, with its thought and book. */
@RunWith(RobolectricTestRunner::class)
class MemoryTabTest {

    @Test
    fun memoryTabShowsTheImportedNote() {
        val main = BookSteps.addBookByHand("雪国之书")
        NoteSteps.importPastedNote(main, "雪国之书", "第一条笔记", "我的想法")
        assertTrue(AppHost.tap(main, "Memory"))
        assertTrue("the note's card: ${AppHost.texts(main)}", BookSteps.waitFor { AppHost.texts(main).containsAll(listOf("第一条笔记", "我的想法", "《雪国之书》")) })
    }
}
