package com.valdelor.panda

import android.app.Activity
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsNode
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
import androidx.fragment.app.FragmentActivity
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

/** Steps of the library jobs (book lists, tags, bulk-link). */
object LibSteps {

    /** Lays out what [activity] shows, as the screen's next frame does before it draws: a Compose view measures
     *  what changed (a lazy list's new rows) then. */
    fun frames(activity: Activity) = repeat(3) {
        AppHost.roots(activity).flatMap { AppHost.composeRoots(it) }.forEach { it.measureAndLayoutForTest() }
        BookSteps.waitFor(1) { false }
    }

    /** Answers the book selector that [host] started for a result: taps the rows of [names], then 完成; the
     *  selector's result goes back to [host] as Android hands it. */
    @Suppress("UNCHECKED_CAST")
    fun pickBooks(host: Activity, vararg names: String) {
        val request = shadowOf(host).nextStartedActivityForResult ?: error("no selector started")
        val cls = Class.forName(request.intent.component!!.className) as Class<Activity>
        val selector = Robolectric.buildActivity(cls, request.intent).setup().get().also { AppHost.idle() }
        BookSteps.waitFor { names.all { it in AppHost.texts(selector) } }
        names.forEach { name -> clickRow(selector, name) }
        if (!selector.isFinishing) check(AppHost.press(selector, "tv_complete")) { "no 完成 on the selector" }
        shadowOf(host).receiveResult(request.intent, shadowOf(selector).resultCode, shadowOf(selector).resultIntent)
        AppHost.idle(); frames(host)
    }

    /** Clicks the clickable row that holds the text view showing [text]. */
    fun clickRow(activity: Activity, text: String) {
        fun find(v: View): TextView? = when (v) {
            is TextView -> v.takeIf { it.text.toString() == text }
            is ViewGroup -> (0 until v.childCount).firstNotNullOfOrNull { find(v.getChildAt(it)) }
            else -> null
        }
        val tv = AppHost.roots(activity).firstNotNullOfOrNull { find(it) } ?: error("no row $text in ${AppHost.texts(activity)}")
        val row = generateSequence<View>(tv) { it.parent as? View }.first { it.isClickable }
        row.performClick(); AppHost.idle()
    }

    private fun nodes(node: SemanticsNode): List<SemanticsNode> = listOf(node) + node.children.flatMap { nodes(it) }

    /** The clickable Compose nodes that show no text (icon buttons), top to bottom, left to right. */
    fun icons(activity: Activity): List<SemanticsNode> = AppHost.roots(activity).asReversed().take(1)
        .flatMap { AppHost.composeRoots(it) }.flatMap { nodes(it.semanticsOwner.unmergedRootSemanticsNode) }
        .filter { it.config.getOrNull(SemanticsActions.OnClick) != null && nodes(it).none { n -> n.config.getOrNull(SemanticsProperties.Text) != null } }
        .sortedWith(compareBy({ it.boundsInRoot.top }, { it.boundsInRoot.left }))

    fun tapIcon(activity: Activity, index: Int) {
        icons(activity)[index].config[SemanticsActions.OnClick].action!!.invoke(); AppHost.idle(); frames(activity)
    }

    /** The texts on the screen that contain [part]. */
    fun containing(activity: Activity, part: String) = AppHost.texts(activity).filter { part in it }
}

/** Job 5: a book list made with a name and an introduction, two books with a recommendation each, one removed,
 *  shared as Markdown and as an image, then deleted. */
@RunWith(RobolectricTestRunner::class)
class BookListTest {

    private fun edit(page: Activity, text: String) {
        LibSteps.frames(page); BookSteps.type(page, text)
        check(AppHost.tap(page, "OK")) { "no OK in ${AppHost.texts(page)}" }
        LibSteps.frames(page)
    }

    private fun menu(page: Activity, entry: String) {
        LibSteps.tapIcon(page, 1)
        LibSteps.clickRow(page, entry)
        LibSteps.frames(page)
    }

    @Test
    fun bookListLivesAndDies() {
        val main = BookSteps.addBookByHand("雪国之书")
        BookSteps.addAnotherBook(main, "春琴抄")
        check(AppHost.tap(main, "Shelf") && AppHost.tap(main, "书单") && AppHost.tap(main, "添加"))
        edit(main, "冬日书单")
        assertTrue("the new list shows: ${AppHost.texts(main)}", BookSteps.waitFor { "冬日书单" in AppHost.texts(main) } && AppHost.tap(main, "冬日书单"))
        LibSteps.frames(main)
        check(AppHost.tap(main, "Add book")) { "no add on ${AppHost.texts(main)}" }
        LibSteps.pickBooks(main, "雪国之书", "春琴抄")
        assertTrue("both books stand in the list: ${AppHost.texts(main)}",
            LibSteps.containing(main, "雪国之书").isNotEmpty() && LibSteps.containing(main, "春琴抄").isNotEmpty())
        check(AppHost.tap(main, "")) { "no introduction row" }
        edit(main, "围炉夜读")
        LibSteps.tapIcon(main, 2); edit(main, "一读再读")
        LibSteps.tapIcon(main, 4); edit(main, "冬夜必读")
        val texts = AppHost.texts(main)
        assertTrue("introduction and recommendations show: $texts", "围炉夜读" in texts)
        val first = AppHost.node(main, "雪国之书")!!
        generateSequence(first) { it.parent }.firstNotNullOf { it.config.getOrNull(SemanticsActions.OnLongClick) }.action!!.invoke()
        LibSteps.frames(main)
        LibSteps.tapIcon(main, LibSteps.icons(main).size - 2)
        check(AppHost.tap(main, "解除")) { "no 解除 in ${AppHost.texts(main)}" }
        LibSteps.frames(main)
        assertTrue("one book is removed: ${AppHost.texts(main)}",
            LibSteps.containing(main, "雪国之书").isEmpty() && LibSteps.containing(main, "春琴抄").isNotEmpty())
        LibSteps.tapIcon(main, 0)
        menu(main, "Share by markdown")
        val markdown = ShareSteps.sentText(main)
        assertTrue("the Markdown holds the list and the recommendation: $markdown",
            listOf("冬日书单(1本书)", "《春琴抄》").all { it in markdown } && "雪国之书" !in markdown &&
                listOf("一读再读", "冬夜必读").any { "#### 推荐语\n\n$it" in markdown })
        menu(main, "Share by image")
        val image = AppHost.follow(main)!!
        assertTrue("the image page shows the list: ${AppHost.texts(image)}", BookSteps.waitFor { AppHost.texts(image).any { it.endsWith(" 冬日书单") } && "围炉夜读" in AppHost.texts(image) })
        assertTrue("the card holds the kept book and its recommendation: ${AppHost.texts(image)}", BookSteps.waitFor { AppHost.texts(image).let { "春琴抄" in it && listOf("一读再读", "冬夜必读").any(it::contains) } })
        // the ⚙ sheet's layout type: 列表 lays the card's books out in a column
        assertTrue(AppHost.press(image, "iv_config") && AppHost.press(image, "item_type")); LibSteps.clickRow(image, "列表")
        val rows = image.findViewById<androidx.recyclerview.widget.RecyclerView>(image.resources.getIdentifier("rv_books", "id", image.packageName))!!
        assertTrue("the card's rows are a list now", BookSteps.waitFor { rows.layoutManager !is androidx.recyclerview.widget.GridLayoutManager })
        (image as androidx.fragment.app.FragmentActivity).supportFragmentManager.fragments.filterIsInstance<androidx.fragment.app.DialogFragment>().forEach { it.dismiss() }
        MediaStoreSteps.install()
        // the user looks at the page a moment first: its buttons drop a tap that comes within half a second of the clock's start
        shadowOf(android.os.Looper.getMainLooper()).idleFor(java.time.Duration.ofSeconds(1))
        assertTrue(AppHost.press(image, "iv_share"))
        assertTrue("the image page sends the list's card as an image", ShareSteps.sentBytes(image).isNotEmpty())
        image.finish(); AppHost.idle()
        menu(main, "Delete")
        check(AppHost.tap(main, "OK")) { "no OK in ${AppHost.texts(main)}" }
        assertTrue("the list is deleted: ${AppHost.texts(main)}", BookSteps.waitFor { "书单" in AppHost.texts(main) && "冬日书单" !in AppHost.texts(main) })
    }
}

/** Job 5, the phone turned while the review sheet of a list's book (a review as its recommendation) is open: the app
 *  goes on, and the sheet, which the turn builds again without its book and callback, closes. */
@RunWith(RobolectricTestRunner::class)
class BookListReviewTurnTest {

    @Test
    fun reviewSheetClosesOnATurn() {
        val main = BookSteps.addBookByHand("雪国之书")
        check(AppHost.tap(main, "Shelf") && AppHost.tap(main, "书单") && AppHost.tap(main, "添加"))
        LibSteps.frames(main); BookSteps.type(main, "冬日书单")
        check(AppHost.tap(main, "OK") && BookSteps.waitFor { "冬日书单" in AppHost.texts(main) } && AppHost.tap(main, "冬日书单")) { "no list in ${AppHost.texts(main)}" }
        LibSteps.frames(main)
        check(AppHost.tap(main, "Add book")) { "no add on ${AppHost.texts(main)}" }
        LibSteps.pickBooks(main, "雪国之书")
        LibSteps.tapIcon(main, 3)
        check((main as FragmentActivity).supportFragmentManager.findFragmentByTag("BookReviewSelectorFragment") != null) { "no review sheet" }
        val turned = TurnSteps.turn(main) as FragmentActivity
        assertTrue("a review sheet stands after the turn", turned.supportFragmentManager.findFragmentByTag("BookReviewSelectorFragment") == null)
        assertTrue("the turned page shows the list: ${AppHost.texts(turned)}", BookSteps.waitFor { "冬日书单" in AppHost.texts(turned) })
    }
}
