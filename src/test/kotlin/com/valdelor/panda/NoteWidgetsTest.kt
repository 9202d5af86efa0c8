package com.valdelor.panda

import android.app.Activity
import android.appwidget.AppWidgetManager
import android.graphics.drawable.BitmapDrawable
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.activity.ComponentActivity
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsNode
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
import com.valdelor.book.pkg.ui.tag.selector.TagSelectorActivity
import com.valdelor.book.pkg.widget.config.record.WidgetConfigRecordViewModel
import com.valdelor.book.pkg.widget.config.review.WidgetConfigReviewViewModel
import com.valdelor.book.pkg.widget.note.NoteWidgetProvider
import com.valdelor.book.pkg.widget.record.glance.RecordGlanceWidgetReceiver
import com.valdelor.book.pkg.widget.review.glance.ReviewGlanceWidgetReceiver
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.GraphicsMode

/**
 * Job 39: with two notes (and their thoughts) imported into a hand-added book, the note widget is placed; its config
 * page previews a note, which is then tagged; with that tag picked in the page's tag filter and the page saved, the
 * widget on the home screen shows that note, its thought and its book, not the other note, in the background and text
 * colours picked on the page's colour rows. Then a 25-minute record with a remark and a four-star review are written
 * through the app's pages, and the record and review widgets, each placed and its config page saved, show that record's
 * book and that review with its stars.
 */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class NoteWidgetsTest {

    @Test
    fun noteRecordAndReviewWidgetsShowTheirs() {
        WidgetSteps.startWorkManager()
        AppHost.holdInfiniteAnimations()
        val main = BookSteps.addBookByHand("雪国之书")
        val notes = mapOf("第一条笔记" to "我的想法", "第二条笔记" to "别的想法")
        notes.forEach { (note, thought) -> NoteSteps.importPastedNote(main, "雪国之书", note, thought) }
        val detail = DetailSteps.openFromShelf(main, "雪国之书")
        val id = WidgetSteps.place(NoteWidgetProvider::class.java)
        val page = WidgetSteps.configure(id, "标签过滤")
        assertTrue(BookSteps.waitFor { notes.keys.any { it in AppHost.texts(page) } })
        // The previewed note is tagged 冬天 on its book's page, and 冬天 picked in the page's tag filter (its +, below
        // the book filter's) through the app's tag selector: the preview keeps that note (unfiltered, a pick moves on).
        val tagged = notes.keys.first { it in AppHost.texts(page) }
        val other = notes.keys.single { it != tagged }
        NoteOrganiseTest.tag(detail, tagged, name = "冬天")
        detail.finish(); AppHost.idle()
        assertTrue(tap(page, "+", 1))
        val asked = shadowOf(page).nextStartedActivityForResult
        val selector = Robolectric.buildActivity(TagSelectorActivity::class.java, shadowOf(page).nextStartedActivity).setup().get()
        assertTrue(BookSteps.waitFor { "冬天" in AppHost.texts(selector) } && AppHost.tap(selector, "冬天") && AppHost.press(selector, "tv_complete"))
        shadowOf(page).receiveResult(asked.intent, shadowOf(selector).resultCode, shadowOf(selector).resultIntent)
        BookSteps.waitFor { "冬天" in AppHost.texts(page) && other !in AppHost.texts(page) }
        val previewed = AppHost.texts(page)
        assertTrue("the preview keeps the tag's note: $previewed", "冬天" in previewed && tagged in previewed && other !in previewed)
        // Each colour row opens the app's colour chooser, where a colour is typed and taken with OK; the page shows both
        // and the saved widget draws its text and background in them.
        scrollDown(page)
        listOf("背景颜色" to "FF3366CC", "文本颜色" to "FF224466").forEach { (row, hex) ->
            assertTrue(AppHost.tap(page, row)); BookSteps.typeInPopup(page, hex); assertTrue(AppHost.tap(page, "OK")) }
        assertTrue("the page shows the picked colours: ${AppHost.texts(page)}", AppHost.texts(page).containsAll(listOf("#FF3366CC", "#FF224466")))
        assertTrue(AppHost.tap(page, "保存"))
        val drawn = WidgetSteps.drawn(id) { tagged in it }
        assertTrue("the placed widget shows the tag's note: $drawn", drawn.containsAll(listOf(tagged, notes.getValue(tagged), "《雪国之书》")) && other !in drawn)
        assertTrue("the widget draws the picked colours", BookSteps.waitFor { colours(id) == (0xFF224466.toInt() to 0xFF3366CC.toInt()) })

        // The record widget draws a remarked record (it picks among those alone).
        WidgetSteps.addRecord(main, "25", remark = "雪夜读完一章")
        val record = WidgetSteps.place(RecordGlanceWidgetReceiver::class.java)
        val recordPage = WidgetSteps.configure(record, "保存配置")
        assertTrue("the record config page stays open until it is left", !recordPage.isFinishing)
        saveOnceLoaded(recordPage, "保存配置")
        assertTrue("saving closes the page and hands the host its widget", BookSteps.waitFor { recordPage.isFinishing } &&
            shadowOf(recordPage).resultCode == Activity.RESULT_OK &&
            shadowOf(recordPage).resultIntent.getIntExtra(AppWidgetManager.EXTRA_APPWIDGET_ID, 0) == record)
        WidgetSteps.drawn(record) { "《雪国之书》" in it }
        val shown = WidgetSteps.listTexts(record)
        assertTrue("the record widget shows the record: $shown", shown.containsAll(listOf("《雪国之书》", "雪夜读完一章")))

        ReviewSteps.write(DetailSteps.openFromShelf(main, "雪国之书"), "雪景如画", 4f)
        val review = WidgetSteps.place(ReviewGlanceWidgetReceiver::class.java)
        val reviewPage = WidgetSteps.configure(review, "保存")
        assertTrue("the review config page stays open until it is left", !reviewPage.isFinishing)
        saveOnceLoaded(reviewPage, "保存")
        WidgetSteps.drawn(review) { "《雪国之书》" in it }
        val told = WidgetSteps.listTexts(review)
        assertTrue("the review widget shows the review and its stars: $told", told.containsAll(listOf("雪景如画", "⭐⭐⭐⭐")))
    }

    /** The text colour of the widget [id]'s note and the centre pixel of its background, as the home screen draws them. */
    private fun colours(id: Int): Pair<Int, Int> {
        val view = shadowOf(WidgetSteps.manager).getViewFor(id)
        fun <T : View> find(name: String): T = view.findViewById<T>(view.resources.getIdentifier(name, "id", view.context.packageName))!!
        val bg = (find<ImageView>("iv_bg").drawable as? BitmapDrawable)?.bitmap
        return find<TextView>("tv_thought").currentTextColor to (bg?.getPixel(bg.width / 2, bg.height / 2) ?: 0)
    }

    /** Taps the [index]th Compose node of [page] that shows [text], as a tap would. */
    private fun tap(page: Activity, text: String, index: Int): Boolean {
        fun all(n: SemanticsNode): List<SemanticsNode> = listOf(n) + n.children.flatMap { all(it) }
        val node = AppHost.roots(page).flatMap { AppHost.composeRoots(it) }.flatMap { all(it.semanticsOwner.unmergedRootSemanticsNode) }
            .filter { n -> n.config.getOrNull(SemanticsProperties.Text).orEmpty().any { it.text == text } }[index]
        return (generateSequence(node) { it.parent }.firstNotNullOf { it.config.getOrNull(SemanticsActions.OnClick) }.action!!.invoke()).also { AppHost.idle() }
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
