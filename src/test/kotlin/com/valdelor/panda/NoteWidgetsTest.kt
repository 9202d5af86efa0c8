package com.valdelor.panda

import android.app.Activity
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsNode
import androidx.compose.ui.semantics.SemanticsProperties
import com.valdelor.book.pkg.widget.note.NoteWidgetProvider
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/**
 * Job 39: with a note (and its thought) imported into a hand-added book, the note widget is placed; its config page
 * previews the note, and once saved the widget on the home screen shows that note, its thought and its book.
 */
@RunWith(RobolectricTestRunner::class)
class NoteWidgetsTest {

    @Test
    fun noteWidgetShowsTheChosenNote() {
        WidgetSteps.startWorkManager()
        NoteSteps.importPastedNote(BookSteps.addBookByHand("雪国之书"), "雪国之书", "第一条笔记", "我的想法")
        val id = WidgetSteps.place(NoteWidgetProvider::class.java)
        val page = WidgetSteps.configure(id, "第一条笔记")
        scrollDown(page)
        assertTrue(AppHost.tap(page, "保存"))
        val drawn = WidgetSteps.drawn(id) { "第一条笔记" in it }
        assertTrue("the placed widget shows the note: $drawn", drawn.containsAll(listOf("第一条笔记", "我的想法", "《雪国之书》")))
    }

    /** Scrolls the page's list to its end, as the user does to reach the button at its foot. */
    private fun scrollDown(page: Activity) {
        fun all(n: SemanticsNode): List<SemanticsNode> = listOf(n) + n.children.flatMap { all(it) }
        AppHost.roots(page).flatMap { AppHost.composeRoots(it) }.flatMap { all(it.semanticsOwner.unmergedRootSemanticsNode) }
            .filter { SemanticsActions.ScrollToIndex in it.config }
            .forEach { it.config[SemanticsActions.ScrollToIndex].action!!.invoke(it.config[SemanticsProperties.CollectionInfo].rowCount - 1) }
        AppHost.idle()
    }
}
