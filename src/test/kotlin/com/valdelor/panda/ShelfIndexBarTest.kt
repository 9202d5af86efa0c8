package com.valdelor.panda

import android.app.Activity
import android.os.SystemClock
import android.view.MotionEvent
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsNode
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
import androidx.compose.ui.text.TextLayoutResult
import androidx.compose.ui.text.font.FontWeight
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/**
 * Job 3, the shelf's index bar: eleven hand-added books stand on the shelf in its three-column grid, four of
 * them under A (two rows); one A book is deleted through the shelf's selection bar while the list stays shown,
 * so A keeps one row. With a finger on the list, which shows the index bar, the list is scrolled to the D
 * section's header: the bar highlights D.
 */
@RunWith(RobolectricTestRunner::class)
class ShelfIndexBarTest {

    private fun nodes(node: SemanticsNode): List<SemanticsNode> = listOf(node) + node.children.flatMap { nodes(it) }

    private fun all(main: Activity): List<SemanticsNode> =
        AppHost.roots(main).flatMap { AppHost.composeRoots(it) }.flatMap { nodes(it.semanticsOwner.unmergedRootSemanticsNode) }

    private fun text(node: SemanticsNode): String? = node.config.getOrNull(SemanticsProperties.Text)?.singleOrNull()?.text

    /** The shelf's book list: the vertical list that shows [name]. */
    private fun list(main: Activity, name: String): SemanticsNode = all(main).last {
        it.config.getOrNull(SemanticsActions.ScrollToIndex) != null &&
            it.config.getOrNull(SemanticsProperties.VerticalScrollAxisRange) != null &&
            nodes(it).any { n -> text(n) == name }
    }

    /** The index bar's letters (one-letter texts at the window's right edge), each with whether it is highlighted. */
    private fun indexBar(main: Activity): Map<String, Boolean> {
        val width = main.window.decorView.width
        return all(main).filter { text(it)?.length == 1 && it.boundsInWindow.left > width * 0.8f }.associate { node ->
            val layouts = mutableListOf<TextLayoutResult>()
            node.config[SemanticsActions.GetTextLayoutResult].action!!.invoke(layouts)
            // the bar draws its current letter in medium weight, the others in normal weight while no finger is on it
            text(node)!! to (layouts.single().layoutInput.style.fontWeight == FontWeight.Medium)
        }
    }

    /** A finger on the screen at [x], [y] (window pixels), as the touch screen sends it. */
    private fun touch(main: Activity, action: Int, x: Float, y: Float) {
        val now = SystemClock.uptimeMillis()
        val event = MotionEvent.obtain(now, now, action, x, y, 0)
        main.window.decorView.dispatchTouchEvent(event)
        event.recycle()
        AppHost.idle()
    }

    @Test
    fun indexBarFollowsTheScrollAfterABookIsDeleted() {
        val names = listOf("Apple", "Apricot", "Avocado", "Almond", "Banana", "Cherry", "Date", "Elder", "Fig", "Grape", "Hazel")
        var main = BookSteps.addBookByHand(names.first())
        names.drop(1).forEach { main = BookSteps.addAnotherBook(main, it) }
        assertTrue(AppHost.tap(main, "Shelf"))
        assertTrue("the shelf shows the A books: ${AppHost.texts(main)}", BookSteps.waitFor { "Avocado" in AppHost.texts(main) })

        assertTrue("Avocado is selected and deleted", ReadingSteps.longPress(main, "Avocado") && AppHost.tap(main, "删除"))
        assertTrue("Avocado leaves the shelf: ${AppHost.texts(main)}", BookSteps.waitFor { "Avocado" !in AppHost.texts(main) })

        val bounds = list(main, "Apple").boundsInWindow
        // a finger rests on the list's left padding, beside the books: the index bar shows
        touch(main, MotionEvent.ACTION_DOWN, bounds.left + 10f, bounds.center.y)
        // D's header: A's header and its one row, then B's and C's header and row
        list(main, "Apple").config[SemanticsActions.ScrollToIndex].action!!.invoke(6)
        AppHost.idle()
        val highlighted = BookSteps.waitFor(3) { indexBar(main).filterValues { it }.keys == setOf("D") }
        val bar = indexBar(main)
        val texts = AppHost.texts(main)
        touch(main, MotionEvent.ACTION_CANCEL, bounds.left + 10f, bounds.center.y)

        assertEquals("the index bar lists the sections", listOf("A", "B", "C", "D", "E", "F", "G", "H"), bar.keys.sorted())
        assertTrue("the list shows the D section: $texts", "Date" in texts)
        assertTrue("the index bar highlights D: $bar", highlighted)
    }
}
