package com.valdelor.panda

import android.app.Activity
import androidx.activity.ComponentActivity
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsNode
import androidx.compose.ui.semantics.SemanticsProperties
import com.valdelor.book.pkg.widget.config.record.WidgetConfigRecordViewModel
import com.valdelor.book.pkg.widget.config.review.WidgetConfigReviewViewModel
import com.valdelor.book.pkg.widget.note.NoteWidgetProvider
import com.valdelor.book.pkg.widget.record.glance.RecordGlanceWidgetReceiver
import com.valdelor.book.pkg.widget.review.glance.ReviewGlanceWidgetReceiver
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/**
 * Job 39: with a note (and its thought) imported into a hand-added book, the note widget is placed; its config page
 * previews the note, and once saved the widget on the home screen shows that note, its thought and its book. Then a
 * 25-minute record with a remark and a four-star review are written through the app's pages, and the record and review
 * widgets, each placed and its config page saved, show that record's book and that review with its stars.
 */
@RunWith(RobolectricTestRunner::class)
class NoteWidgetsTest {

    @Test
    fun noteRecordAndReviewWidgetsShowTheirs() {
        WidgetSteps.startWorkManager()
        val main = BookSteps.addBookByHand("雪国之书")
        NoteSteps.importPastedNote(main, "雪国之书", "第一条笔记", "我的想法")
        val id = WidgetSteps.place(NoteWidgetProvider::class.java)
        val page = WidgetSteps.configure(id, "第一条笔记")
        scrollDown(page)
        assertTrue(AppHost.tap(page, "保存"))
        val drawn = WidgetSteps.drawn(id) { "第一条笔记" in it }
        assertTrue("the placed widget shows the note: $drawn", drawn.containsAll(listOf("第一条笔记", "我的想法", "《雪国之书》")))

        // The record widget draws a remarked record (it picks among those alone).
        WidgetSteps.addRecord(main, "25", remark = "雪夜读完一章")
        val record = WidgetSteps.place(RecordGlanceWidgetReceiver::class.java)
        saveOnceLoaded(WidgetSteps.configure(record, "保存配置"), "保存配置")
        WidgetSteps.drawn(record) { "《雪国之书》" in it }
        val shown = WidgetSteps.listTexts(record)
        assertTrue("the record widget shows the record: $shown", shown.containsAll(listOf("《雪国之书》", "雪夜读完一章")))

        ReviewSteps.write(DetailSteps.openFromShelf(main, "雪国之书"), "雪景如画", 4f)
        val review = WidgetSteps.place(ReviewGlanceWidgetReceiver::class.java)
        saveOnceLoaded(WidgetSteps.configure(review, "保存"), "保存")
        WidgetSteps.drawn(review) { "《雪国之书》" in it }
        val told = WidgetSteps.listTexts(review)
        assertTrue("the review widget shows the review and its stars: $told", told.containsAll(listOf("雪景如画", "⭐⭐⭐⭐")))
    }

    /** Taps [save] once the config page has loaded the widget's stored config, as a user sees the page before saving
     *  (the page draws defaults meanwhile, and a save before the load writes nothing). */
    private fun saveOnceLoaded(page: Activity, save: String) {
        val store = (page as ComponentActivity).viewModelStore
        assertTrue(BookSteps.waitFor { store.keys().map { store[it] }.any {
            (it as? WidgetConfigRecordViewModel)?.config?.value != null || (it as? WidgetConfigReviewViewModel)?.config?.value != null } })
        assertTrue(AppHost.tap(page, save))
    }
}

/** Scrolls the page's list to its end, as the user does to reach the button at its foot. */
fun scrollDown(page: Activity) {
    fun all(n: SemanticsNode): List<SemanticsNode> = listOf(n) + n.children.flatMap { all(it) }
    AppHost.roots(page).flatMap { AppHost.composeRoots(it) }.flatMap { all(it.semanticsOwner.unmergedRootSemanticsNode) }
        .filter { SemanticsActions.ScrollToIndex in it.config }
        .forEach { it.config[SemanticsActions.ScrollToIndex].action!!.invoke(it.config[SemanticsProperties.CollectionInfo].rowCount - 1) }
    AppHost.idle()
}
