package com.valdelor.panda

import android.app.Activity
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsNode
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
import androidx.compose.ui.text.AnnotatedString
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** Steps that several job tests share: the user's way to a hand-added book, and typing into a Compose field. */
object BookSteps {

    /**
     * Job 9 as the user takes it with no book server: starts the app, agrees, searches the shelf for [name], finds
     * nothing online (the search's server points at a closed port of this machine), taps the empty result to add
     * the book by hand, types its name and saves it; returns the main screen, on the shelf again.
     */
    fun addBookByHand(name: String): Activity {
        System.setProperty("app.server.url", "http://127.0.0.1:9")
        return addAnotherBook(AppHost.startAgreed(), name)
    }

    /** The same steps from the running main screen: the user's next book added by hand. */
    fun addAnotherBook(main: Activity, name: String): Activity {
        check(AppHost.tap(main, "Shelf") && AppHost.tap(main, "Search")) { "no search on the shelf" }
        type(main, name)
        imeAction(main)
        check(tapLowestIconButton(main)) { "no online search button" }
        check(waitFor { "Nothing found" in AppHost.texts(main) }) { "the online search shows no empty result: ${AppHost.texts(main)}" }
        check(AppHost.tap(main, "Nothing found")) { "the empty result can't be tapped" }
        check(waitFor { "书籍信息" in AppHost.texts(main) }) { "no book info page: ${AppHost.texts(main)}" }
        check(AppHost.tap(main, "书名")) { "no name row" }
        typeInPopup(main, name)
        check(AppHost.tap(main, "OK")) { "no confirm in ${AppHost.texts(main)}" }
        check(waitFor { name in AppHost.texts(main) }) { "the name isn't shown: ${AppHost.texts(main)}" }
        check(AppHost.tap(main, "保存")) { "no save" }
        waitFor { "书籍信息" !in AppHost.texts(main) }
        repeat(3) { if ("Shelf" !in AppHost.texts(main)) { (main as androidx.activity.ComponentActivity).onBackPressedDispatcher.onBackPressed(); AppHost.idle() } }
        return main
    }

    private fun nodes(node: SemanticsNode): List<SemanticsNode> = listOf(node) + node.children.flatMap { nodes(it) }

    /** The editable Compose fields on the screen, topmost window first. */
    fun fields(activity: Activity): List<SemanticsNode> = AppHost.roots(activity).asReversed()
        .flatMap { AppHost.composeRoots(it) }
        .flatMap { nodes(it.semanticsOwner.unmergedRootSemanticsNode) }
        .filter { it.config.getOrNull(SemanticsActions.SetText) != null }

    /** Types [text] into the [index]th editable field, as the keyboard does. */
    fun type(activity: Activity, text: String, index: Int = 0) {
        fields(activity)[index].config[SemanticsActions.SetText].action!!.invoke(AnnotatedString(text))
        AppHost.idle()
    }

    /** Taps the lowest clickable Compose node on the screen that shows no text (an icon-only button). */
    fun tapLowestIconButton(activity: Activity): Boolean {
        val clickable = AppHost.roots(activity).asReversed().flatMap { AppHost.composeRoots(it) }.flatMap { nodes(it.semanticsOwner.unmergedRootSemanticsNode) }
            .filter { it.config.getOrNull(SemanticsActions.OnClick) != null && nodes(it).none { n -> n.config.getOrNull(SemanticsProperties.Text) != null || n.config.getOrNull(SemanticsProperties.EditableText) != null } }
        val node = clickable.maxByOrNull { it.boundsInRoot.top } ?: return false
        return (node.config[SemanticsActions.OnClick].action?.invoke() == true).also { AppHost.idle() }
    }

    /** Runs the main looper until [done] holds, while the app's own threads (database, network) work. */
    fun waitFor(seconds: Int = 20, done: () -> Boolean): Boolean {
        repeat(seconds * 20) { if (done()) return true; Thread.sleep(50); AppHost.idle() }
        return done()
    }

    /** Types [text] into the text field of the view-based popup on the screen (an input dialog), as the keyboard does. */
    fun typeInPopup(activity: Activity, text: String) {
        fun edits(view: View): List<EditText> = when (view) {
            is EditText -> listOf(view)
            is ViewGroup -> (0 until view.childCount).flatMap { edits(view.getChildAt(it)) }
            else -> emptyList()
        }
        AppHost.roots(activity).asReversed().flatMap { edits(it) }.first { it.isShown }.setText(text)
        AppHost.idle()
    }

    /** Presses the keyboard's action key (search, done) on the [index]th editable field. */
    fun imeAction(activity: Activity, index: Int = 0) {
        fields(activity)[index].config[SemanticsActions.OnImeAction].action!!.invoke()
        AppHost.idle()
    }
}

/** Job 9's hand-added books (nothing found online: "自定义添加") and job 3: the book then stands on the bookshelf. */
@RunWith(RobolectricTestRunner::class)
class HandAddBookTest {

    @Test
    fun handAddedBooksStandOnTheShelf() {
        val main = BookSteps.addAnotherBook(BookSteps.addBookByHand("雪国之书"), "白鲸记")
        assertTrue(AppHost.tap(main, "Shelf"))
        BookSteps.waitFor { "白鲸记" in AppHost.texts(main) && "雪国之书" in AppHost.texts(main) }
        val texts = AppHost.texts(main)
        assertTrue("the shelf shows both books: $texts", listOf("雪国之书", "白鲸记", "书架").all { it in texts })
    }
}
