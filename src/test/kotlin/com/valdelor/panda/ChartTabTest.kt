package com.valdelor.panda

import android.app.Activity
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsNode
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
import com.github.gzuliyujiang.wheelpicker.widget.DateWheelLayout
import kotlinx.datetime.toInstant
import com.valdelor.book.pkg.ui.share.books.ShareChartBooksActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** Steps that the insight jobs share: reading minutes recorded by hand for the book on the shelf. */
object InsightSteps {

    /** Adds the book [name] by hand and records [minutes] of reading for it from the Me tab's long press (job 19). */
    fun bookWithMinutes(name: String, minutes: Int): Activity {
        val main = BookSteps.addBookByHand(name)
        WidgetSteps.addRecord(main, "$minutes")
        return main
    }

    /** Records [minutes] dated [day] from the Me tab's long press (the record page's date wheel, turned as a swipe
     *  settles it), for [book] when given (the record page's 更换书籍 picker). */
    fun datedRecord(main: Activity, minutes: Int, day: java.time.LocalDate, book: String? = null) {
        check(ReadingSteps.longPress(main, "Me"))
        val record = AppHost.settle(main)
        if (book != null) HomeSteps.pickBook(record, "tv_change_book", book)
        check(AppHost.press(record, "item_time_type") && AppHost.press(record, "item_duration"))
        BookSteps.typeInPopup(record, "$minutes")
        check(AppHost.tap(record, "OK") && AppHost.press(record, "item_start_time"))
        val dates = AppHost.roots(record).firstNotNullOf { it.findViewById<DateWheelLayout>(record.resources.getIdentifier("date_wheel", "id", record.packageName)) }
        for ((wheel, value) in listOf(dates.yearWheelView to day.year, dates.monthWheelView to day.monthValue, dates.dayWheelView to day.dayOfMonth)) {
            wheel.setDefaultPosition(wheel.getData().indexOf(value)); wheel.onWheelChangedListener!!(wheel, wheel.getData().indexOf(value))
        }
        check(AppHost.press(record, "btn_confirm"))
        check(AppHost.texts(record).any { it.startsWith("$day") }) { "the record is dated $day: ${AppHost.texts(record)}" }
        check(AppHost.press(record, "btn_save") && BookSteps.waitFor { record.isFinishing })
    }
}

/**
 * Job 27: on 10 January 2025 (the host's clock), with 20 and 10 minutes recorded for one book on 28 December and 3
 * January and 15 minutes for a second book on 8 January, the Chart tab's all-time, year, month and week views show
 * the minutes and books of their window (each with its sections); tapping the all-time minutes lists both books
 * behind them (CHART_BOOK_LIST), whose share button opens the ranking image to share. Both books in the tag 冬天 (made
 * on the shelf's 分类): the book tags' chart shows it in a pie's legend, a tapped word shows its count, and the card's
 * switch draws a word cloud instead. A note pasted with 30 December 2024 fills the notes' chart's 2024 bar alone.
 */
@RunWith(RobolectricTestRunner::class)
@org.robolectric.annotation.Config(shadows = [ShadowHostClock::class])
class ChartTabTest {

    private fun nodes(node: SemanticsNode): List<SemanticsNode> = listOf(node) + node.children.flatMap { nodes(it) }

    /** The nodes of the page on show (not the tabs' pages off screen) below the card title [title], nearest first
     *  (the card's own come first); positions unclipped, as the card may lie below the fold. */
    private fun below(main: Activity, title: String): List<SemanticsNode> {
        val width = main.window.decorView.width
        val shown = AppHost.roots(main).flatMap { AppHost.composeRoots(it) }.flatMap { nodes(it.semanticsOwner.unmergedRootSemanticsNode) }
            .filter { it.size.width > 0 && it.positionInRoot.x >= 0 && it.positionInRoot.x < width }
        val titleNode = shown.first { it.config.getOrNull(SemanticsProperties.Text)?.joinToString() == title }
        return shown.filter { it.positionInRoot.y > titleNode.positionInRoot.y }.sortedBy { it.positionInRoot.y }
    }

    /** The height of the bar labelled [label] in the card titled [title]: its column holds the bar's box, then the label. */
    private fun barHeight(main: Activity, title: String, label: String): Int {
        val column = below(main, title).first { it.config.getOrNull(SemanticsProperties.Text)?.joinToString() == label }.parent!!
        return (column.layoutInfo as androidx.compose.ui.semantics.SemanticsInfo).childrenInfo.first().childrenInfo.single().height
    }

    /** The word [text] below the card title [title]. */
    private fun words(main: Activity, title: String, text: String) =
        below(main, title).filter { it.config.getOrNull(SemanticsProperties.Text)?.joinToString() == text }

    /** The sizes in sp at which the card titled [title] lays out its word [text]. */
    private fun fontSizes(main: Activity, title: String, text: String): List<Float> {
        AppHost.roots(main).flatMap { AppHost.composeRoots(it) }.forEach { it.measureAndLayoutForTest() }
        return words(main, title, text).flatMap { node ->
            mutableListOf<androidx.compose.ui.text.TextLayoutResult>().also { node.config[SemanticsActions.GetTextLayoutResult].action!!(it) }
                .map { it.layoutInput.style.fontSize.value }
        }
    }

    /** Taps [node] (or the nearest tappable node around it). */
    private fun tap(main: Activity, node: SemanticsNode) {
        generateSequence(node) { it.parent }.firstNotNullOf { it.config.getOrNull(SemanticsActions.OnClick) }.action!!.invoke()
        AppHost.idle(); LibSteps.frames(main)
    }

    @Test
    fun chartFiguresOpenTheirBooksAndRanking() {
        ShadowHostClock.now = kotlinx.datetime.LocalDateTime(2025, 1, 10, 20, 0).toInstant(kotlinx.datetime.TimeZone.currentSystemDefault())
        AppHost.holdInfiniteAnimations()
        MediaStoreSteps.install()
        val main = BookSteps.addBookByHand("雪国之书")
        InsightSteps.datedRecord(main, 20, java.time.LocalDate.of(2024, 12, 28))
        InsightSteps.datedRecord(main, 10, java.time.LocalDate.of(2025, 1, 3))
        BookSteps.addAnotherBook(main, "春琴抄")
        InsightSteps.datedRecord(main, 15, java.time.LocalDate.of(2025, 1, 8), "春琴抄")
        TagSteps.newBookTag(main, "冬天")
        check(AppHost.tap(main, "添加书籍"))
        LibSteps.pickBooks(main, "雪国之书", "春琴抄")
        check(AppHost.tapBackArrow(main))
        org.robolectric.Shadows.shadowOf(main).clearNextStartedActivities()
        NoteSteps.importPastedNote(main, "雪国之书", "雪夜的书简", "想法", "2024-12-30")
        assertTrue(AppHost.tap(main, "Chart"))
        assertTrue("the all-time view sums the three days: ${AppHost.texts(main)}", BookSteps.waitFor { AppHost.texts(main).containsAll(listOf("45 分钟", "2 本")) })
        for ((mode, figures) in listOf("年" to listOf("25 分钟", "2 本", "阅读状态"), "月" to listOf("25 分钟", "2 本", "阅读时长"),
                "周" to listOf("15 分钟", "1 本", "阅读时长"), "全部" to listOf("45 分钟", "2 本", "阅读记录"))) {
            assertTrue(AppHost.tap(main, mode))
            assertTrue("the $mode view shows its figures: ${AppHost.texts(main)}", BookSteps.waitFor {
                AppHost.texts(main).let { it.containsAll(figures) && ("阅读状态" in it) == (mode == "年" || mode == "全部") }
            })
        }
        // the book tags' chart: a pie with its legend (the setting's default); a tapped word shows its count
        LibSteps.frames(main)
        assertTrue("the book tags' chart lists the tag", BookSteps.waitFor { words(main, "书籍标签", "冬天").isNotEmpty() })
        assertEquals("the pie's legend word", listOf(12f), fontSizes(main, "书籍标签", "冬天"))
        tap(main, words(main, "书籍标签", "冬天").single())
        assertTrue("the tapped word's count: ${AppHost.texts(main)}", "冬天(2)" in AppHost.texts(main))
        // the card's switch (the first below its title) turns the pie into a word cloud, the word grown with its count
        tap(main, below(main, "书籍标签").first { it.config.getOrNull(SemanticsProperties.ToggleableState) != null })
        assertEquals("the word cloud's word", listOf(28f), fontSizes(main, "书籍标签", "冬天"))
        // the notes' chart: the note pasted with 30 December 2024 stands in the all-time view's 2024 bar, 2025's is empty
        val noteBars = listOf("2024", "2025").map { barHeight(main, "书简数量", it) }
        assertTrue("the notes' bars: $noteBars", noteBars[0] > 0 && noteBars[1] == 0)
        assertTrue(AppHost.tap(main, "45 分钟"))
        assertTrue("the time's books list both books: ${AppHost.texts(main)}", BookSteps.waitFor { AppHost.texts(main).containsAll(listOf("雪国之书", "春琴抄")) })
        assertTrue(AppHost.tap(main, "分享"))
        val share = AppHost.settle(main)
        assertEquals(ShareChartBooksActivity::class.java, share.javaClass)
        assertTrue(AppHost.press(share, "iv_share"))
        val bytes = ShareSteps.sentBytes(share)
        val png = android.graphics.BitmapFactory.decodeByteArray(bytes, 0, bytes.size)
        assertTrue("the shared ranking is an image", png != null && png.width > 0)
    }
}
