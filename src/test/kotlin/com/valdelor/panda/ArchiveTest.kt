/*
 * Archives one of two hand-added shelf books from the Archived page's picker, checks the archive
 * lists it and the shelf no longer does, then unarchives it and checks the shelf holds both again.
 * The shelf helper leaves the archive for the Shelf tab, reads its texts and returns to Me →
 * Archived, so each check ends back on the archive page.
 */
package com.valdelor.panda

import android.app.Activity
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.getOrNull
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** Job 8: a shelf book archived on ARCHIVED_BOOK (Me -> Archived) through its book picker, listed there and no more on
 *  the shelf, then unarchived back to the shelf. */
@RunWith(RobolectricTestRunner::class)
class ArchiveTest {

    private fun shelf(main: Activity): List<String> {
        assertTrue(AppHost.tapBackArrow(main) && AppHost.tap(main, "Shelf"))
        LibSteps.frames(main)
        // The shelf's texts are captured before navigating back, so the result describes the
        // shelf, not the archive.
        return AppHost.texts(main).also { assertTrue(AppHost.tap(main, "Me") && AppHost.tap(main, "Archived")); LibSteps.frames(main) }
    }

    @Test
    fun archiveAndUnarchive() {
        AppHost.holdInfiniteAnimations()
        val main = BookSteps.addAnotherBook(BookSteps.addBookByHand("雪国之书"), "春琴抄")
        assertTrue(AppHost.tap(main, "Me") && AppHost.tap(main, "Archived"))
        LibSteps.frames(main)
        assertTrue(AppHost.tapInWindows("添加归档书籍"))
        LibSteps.frames(main)
        assertTrue("the picker lists the shelf: ${AppHost.windowTexts()}", AppHost.windowTexts().containsAll(listOf("雪国之书", "春琴抄")))
        assertTrue(AppHost.tapInWindows("雪国之书") && AppHost.tapInWindows("确定"))
        LibSteps.frames(main)
        // Filtering to the two names ignores every other text on the page; exactly one match means
        // the archived book is listed and the other is not.
        assertEquals("the archive lists the book", listOf("雪国之书"), AppHost.texts(main).filter { it == "雪国之书" || it == "春琴抄" })
        val shelf = shelf(main)
        assertTrue("the archived book left the shelf: $shelf", "春琴抄" in shelf && "雪国之书" !in shelf)

        val book = AppHost.node(main, "雪国之书")!!
        // The text node itself may lack the long-click action, so the walk climbs its ancestors to
        // the first node that has one, which enters selection mode.
        generateSequence(book) { it.parent }.firstNotNullOf { it.config.getOrNull(SemanticsActions.OnLongClick) }.action!!.invoke()
        LibSteps.frames(main)
        assertTrue(AppHost.tap(main, "雪国之书") && AppHost.tap(main, "解除归档") && AppHost.tap(main, "解除"))
        // The wait's result is not asserted; the shelf check that follows is what verifies the
        // unarchive.
        BookSteps.waitFor { "雪国之书" !in AppHost.texts(main) }
        val back = shelf(main)
        assertTrue("unarchived, the book is on the shelf again: $back", back.containsAll(listOf("雪国之书", "春琴抄")))
    }
}
