package com.valdelor.panda

import android.app.Activity
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsNode
import androidx.compose.ui.semantics.SemanticsProperties
import com.valdelor.book.pkg.widget.note.NoteWidgetProvider
import org.junit.Assert.assertTrue
import org.junit.Test
import com.valdelor.book.pkg.widget.record.glance.RecordGlanceWidgetReceiver
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/**
 * Job 39: with a note (and its thought) imported into a hand-added book, the note widget is placed; its config page
 * previews the note, and once saved the widget on the home screen shows that note, its thought and its book. Then a
 * 25-minute record with a remark is added and the record widget, placed and its config page saved, shows the record.
 */
@RunWith(RobolectricTestRunner::class)
class NoteWidgetsTest {

    @Test
    fun noteWidgetShowsTheChosenNote() {
        WidgetSteps.startWorkManager()
        val main = BookSteps.addBookByHand("雪国之书")
        NoteSteps.importPastedNote(main, "雪国之书", "第一条笔记", "我的想法")
        val id = WidgetSteps.place(NoteWidgetProvider::class.java)
        val page = WidgetSteps.configure(id, "第一条笔记")
        scrollDown(page)
        assertTrue(AppHost.tap(page, "保存"))
        val drawn = WidgetSteps.drawn(id) { "第一条笔记" in it }
        assertTrue("the placed widget shows the note: $drawn", drawn.containsAll(listOf("第一条笔记", "我的想法", "《雪国之书》")))

        // The record widget draws a record with a remark (it draws remarked records alone) once its config page is saved.
        check(ReadingSteps.longPress(main, "Me"))
        val record = AppHost.settle(main)
        assertTrue(AppHost.press(record, "item_time_type") && AppHost.press(record, "item_duration"))
        BookSteps.typeInPopup(record, "25")
        assertTrue(AppHost.tap(record, "OK") && AppHost.press(record, "item_remark"))
        val input = AppHost.settle(record)
        input.findViewById<android.widget.EditText>(input.resources.getIdentifier("et_content", "id", input.packageName))!!.setText("雪夜读完一章")
        assertTrue(AppHost.press(input, "btn_ok"))
        val asked = org.robolectric.Shadows.shadowOf(record).peekNextStartedActivityForResult()
        org.robolectric.Shadows.shadowOf(record).receiveResult(asked.intent, org.robolectric.Shadows.shadowOf(input).resultCode, org.robolectric.Shadows.shadowOf(input).resultIntent)
        AppHost.idle()
        assertTrue(AppHost.press(record, "btn_save") && BookSteps.waitFor { record.isFinishing })
        val widget = WidgetSteps.place(RecordGlanceWidgetReceiver::class.java)
        assertTrue(AppHost.tap(WidgetSteps.configure(widget, "保存配置"), "保存配置"))
        val shown = WidgetSteps.drawn(widget) { "《雪国之书》" in it }
        assertTrue("the record widget shows the record: $shown", "《雪国之书》" in shown && "空空如也" !in shown)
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
