package com.valdelor.panda

import android.app.Activity
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsNode
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
import androidx.recyclerview.widget.ItemTouchHelper
import androidx.recyclerview.widget.RecyclerView
import com.drake.brv.BindingAdapter
import com.valdelor.book.pkg.ui.main.home.OrderReadingBook
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/** Steps of the home tab: its icon buttons, the book picker that the reading-books sheet opens, a drag in a list. */
object HomeSteps {

    private fun nodes(node: SemanticsNode): List<SemanticsNode> = listOf(node) + node.children.flatMap { nodes(it) }

    /** Taps the [index]th icon button (left to right) in the row of the Compose text [text]. */
    fun tapIconBeside(activity: Activity, text: String, index: Int = 0): Boolean {
        val anchor = AppHost.node(activity, text)?.boundsInRoot ?: return false
        val icon = AppHost.roots(activity).flatMap { AppHost.composeRoots(it) }.flatMap { nodes(it.semanticsOwner.unmergedRootSemanticsNode) }
            .filter { n -> n.config.getOrNull(SemanticsActions.OnClick) != null && nodes(n).none { it.config.getOrNull(SemanticsProperties.Text) != null } }
            .filter { it.boundsInRoot.top < anchor.bottom && it.boundsInRoot.bottom > anchor.top && it.boundsInRoot.height < 2 * anchor.height + 40 }
            .sortedBy { it.boundsInRoot.left }.getOrNull(index) ?: return false
        return (icon.config[SemanticsActions.OnClick].action?.invoke() == true).also { AppHost.idle() }
    }

    private fun views(view: View): List<View> = listOf(view) + ((view as? ViewGroup)?.let { g -> (0 until g.childCount).flatMap { views(g.getChildAt(it)) } } ?: emptyList())

    /** The shown view-based list with the id [idName] over [activity]. */
    fun list(activity: Activity, idName: String): RecyclerView = AppHost.roots(activity).asReversed().flatMap { views(it) }
        .filterIsInstance<RecyclerView>().first { it.isShown && it.resources.getResourceEntryName(it.id) == idName }

    /** Presses [button] (which opens the book picker for a result), searches the book [name] there, taps it and hands the picked book back. */
    fun pickBook(activity: Activity, button: String, name: String) {
        check(AppHost.press(activity, button)) { "no $button" }
        val started = shadowOf(activity).peekNextStartedActivityForResult()
        val picker = AppHost.follow(activity)!!
        BookSteps.typeInPopup(picker, name)
        check(BookSteps.waitFor { name in AppHost.texts(picker) }) { "the picker doesn't list $name: ${AppHost.texts(picker)}" }
        val row = views(picker.window.decorView).first { it is TextView && it.text.toString() == name }
        check(generateSequence(row) { it.parent as? View }.first { it.hasOnClickListeners() }.performClick()) { "the picker row can't be tapped" }
        AppHost.idle()
        shadowOf(activity).receiveResult(started.intent, shadowOf(picker).resultCode, shadowOf(picker).resultIntent)
        AppHost.idle()
    }

    /** The texts of the month calendar under its title (the pager also composes the shelf page beside it). */
    fun calendar(activity: Activity): List<String> = AppHost.texts(activity).let { t -> t.drop(t.indexOfFirst { it.endsWith("月阅读日历") }).takeWhile { it != "书架" && it != "Home" } }

    /** Lays out the window of [view] at the screen's size, as its next frame does (a sheet's list gets its rows then). */
    fun layOut(view: View) {
        val root = view.rootView
        val size = { px: Int -> View.MeasureSpec.makeMeasureSpec(px, View.MeasureSpec.EXACTLY) }
        root.measure(size(root.resources.displayMetrics.widthPixels), size(root.resources.displayMetrics.heightPixels))
        root.layout(0, 0, root.measuredWidth, root.measuredHeight)
        AppHost.idle()
    }

    /** Drags the row [from] of [list] onto the row [to], as a finger does (the list's own drag callback moves it). */
    fun drag(list: RecyclerView, from: Int, to: Int) {
        layOut(list)
        val helper = (list.adapter as BindingAdapter).itemTouchHelper!!
        val callback = ItemTouchHelper::class.java.getDeclaredField("mCallback").apply { isAccessible = true }.get(helper) as ItemTouchHelper.Callback
        callback.onMove(list, list.findViewHolderForAdapterPosition(from)!!, list.findViewHolderForAdapterPosition(to)!!)
        AppHost.idle()
    }
}

/**
 * Job 2: two books picked in the 正在阅读 sheet stand in the sheet and, dragged into another order, in the home grid; the Me
 * tab's long press records time for the first reading book; a day
 * read shows in the month calendar, which pages to the previous month.
 */
@RunWith(RobolectricTestRunner::class)
class HomeTabTest {

    @Test
    fun readingBooksAndCalendar() {
        AppHost.holdInfiniteAnimations()
        val main = BookSteps.addAnotherBook(BookSteps.addBookByHand("雪国之书"), "春琴抄")
        fun closeSheet() { (main as androidx.fragment.app.FragmentActivity).supportFragmentManager.fragments.filterIsInstance<androidx.fragment.app.DialogFragment>().forEach { it.dismiss() }; AppHost.idle(); LibSteps.frames(main) }
        assertTrue(AppHost.tap(main, "Home"))
        assertTrue("the grid has a settings button", HomeSteps.tapIconBeside(main, "正在阅读"))
        HomeSteps.pickBook(main, "btn_add", "雪国之书")
        BookSteps.waitFor { HomeSteps.list(main, "rv_move_positions").adapter!!.itemCount == 1 }
        assertEquals("the sheet lists the picked book", 1, HomeSteps.list(main, "rv_move_positions").adapter!!.itemCount)
        closeSheet()

        // the Me tab's long press records time for the first reading book
        check(ReadingSteps.longPress(main, "Me"))
        val record = AppHost.settle(main)
        assertTrue("the record page opens for the reading book: ${AppHost.texts(record)}", record !== main && "雪国之书" in AppHost.texts(record))
        check(AppHost.press(record, "item_time_type") && AppHost.press(record, "item_duration"))
        BookSteps.typeInPopup(record, "25")
        check(AppHost.tap(record, "OK") && AppHost.press(record, "btn_save"))
        BookSteps.waitFor { record.isFinishing }

        // the home page loads its calendar when it is composed again
        assertTrue(AppHost.tap(main, "Me") && AppHost.tap(main, "Home"))
        assertTrue("the home tab shows the day read: ${AppHost.texts(main)}", BookSteps.waitFor { "书籍封面" in HomeSteps.calendar(main) })
        assertTrue(HomeSteps.tapIconBeside(main, "正在阅读"))
        HomeSteps.pickBook(main, "btn_add", "春琴抄")
        val sheet = HomeSteps.list(main, "rv_move_positions")
        assertTrue("the sheet lists both books", BookSteps.waitFor(5) { sheet.adapter!!.itemCount == 2 })
        fun rows(): List<String?> { return (sheet.adapter as BindingAdapter).models!!.map { (it as OrderReadingBook).book.book?.name } }
        assertEquals("the sheet's rows", listOf("雪国之书", "春琴抄"), rows())
        HomeSteps.drag(sheet, 0, 1)
        assertEquals("the drag reorders the sheet", listOf("春琴抄", "雪国之书"), rows())
        closeSheet()
        val home = AppHost.texts(main)
        val month = home.first { it.endsWith("月阅读日历") }
        assertTrue("the grid shows both books in the dragged order above the calendar: $home",
            home.indexOf("春琴抄") in 1 until home.indexOf("雪国之书") && home.indexOf("雪国之书") < home.indexOf(month))

        assertTrue(HomeSteps.tapIconBeside(main, month, 0))
        BookSteps.waitFor { month !in AppHost.texts(main) && "书籍封面" !in HomeSteps.calendar(main) }
        val previous = HomeSteps.calendar(main)
        val shown = java.time.LocalDate.now().minusMonths(1)
        assertTrue("the calendar pages to the previous month, where nothing was read: $previous",
            "${shown.year}年${shown.monthValue}月阅读日历" in previous && "书籍封面" !in previous && "${shown.lengthOfMonth()}" in previous && "${shown.lengthOfMonth() + 1}" !in previous)
    }
}
