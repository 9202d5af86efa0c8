package com.valdelor.panda

import android.app.Activity
import android.graphics.Rect
import android.view.View
import android.view.ViewGroup
import android.widget.AbsListView
import android.widget.HorizontalScrollView
import android.widget.ImageView
import android.widget.ScrollView
import android.widget.TextView
import androidx.activity.ComponentActivity
import androidx.compose.ui.node.RootForTest
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsNode
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
import androidx.constraintlayout.widget.ConstraintHelper
import androidx.core.widget.NestedScrollView
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager.widget.ViewPager
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode
import org.robolectric.shadows.ShadowDialog

/**
 * The screens on a phone of 360 x 740 dp, drawn with native graphics: from the start, the privacy sheet, each main tab
 * and what each control of a tab opens by a touch (a page, a sheet, a dialog, another activity). On each screen every
 * control must have a size, lie on the screen (or in a list or pane that scrolls), show its picture or word, and be the
 * one that a touch on its middle reaches; a touch that throws fails too.
 */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h740dp-xxhdpi")
class SmallPhoneWalkTest {

    private class Control(val name: String, val rect: Rect, val fault: String?, val tap: () -> Unit)

    private val faults = mutableListOf<String>()

    @Test
    fun everyControlWithinThreeTouchesOfTheStartShowsAndIsReached() {
        AppHost.holdInfiniteAnimations()
        val launcher = AppHost.launch()
        check(launcher, "start")
        assertTrue(AppHost.press(launcher, "btn_agree"))
        val main = AppHost.settle(launcher)
        AppHost.tap(main, "取消")
        val tabs = listOf("Home", "Shelf", "Memory", "Chart", "Me")
        val bar = generateSequence(AppHost.node(main, "Home")) { it.parent }.first { it.config.getOrNull(SemanticsActions.OnClick) != null }.boundsInWindow.top
        for (tab in tabs) {
            assertTrue(tab, AppHost.tap(main, tab))
            for (i in check(main, tab).indices) {
                back(main); AppHost.tap(main, tab)
                val control = controls(main).getOrNull(i)?.takeIf { it.rect.top < bar } ?: continue
                runCatching {
                    control.tap()
                    val next = AppHost.follow(main)
                    check(next ?: main, "$tab > ${control.name}")
                    next?.finish()
                }.onFailure { faults += "$tab > ${control.name}: $it" }
            }
        }
        assertTrue(faults.joinToString("\n"), faults.isEmpty())
    }

    /** Closes what a touch opened over the tab: the dialogs and sheets, then a page on the tab's back stack. */
    private fun back(main: Activity) {
        ShadowDialog.getShownDialogs().forEach { it.dismiss() }
        AppHost.idle()
        (main as ComponentActivity).onBackPressedDispatcher.let { if (it.hasEnabledCallbacks()) it.onBackPressed() }
        AppHost.idle()
    }

    /** Notes the faults of the controls that [activity] shows on top (its topmost window) and returns them. */
    private fun check(activity: Activity, path: String): List<Control> = controls(activity).onEach { c ->
        c.fault?.let { faults += "$path: ${c.name} ${c.rect.toShortString()} $it" }
    }

    private fun controls(activity: Activity): List<Control> {
        val root = AppHost.roots(activity).last()
        val screen = Rect(0, 0, activity.window.decorView.width, activity.window.decorView.height)
        val out = mutableListOf<Control>()
        val clickables = mutableListOf<Pair<View, Boolean>>()
        fun walk(v: View, scrolled: Boolean) {
            if (v.visibility != View.VISIBLE || v is ConstraintHelper) return
            if (v is RootForTest) return walkCompose(v, scrolled, screen, out)
            if (v.isClickable) clickables += v to scrolled
            if (v is ViewGroup) (0 until v.childCount).forEach { walk(v.getChildAt(it), scrolled || scrolls(v)) }
        }
        walk(root, false)
        val rects = clickables.map { (v, _) -> IntArray(2).also(v::getLocationInWindow).let { Rect(it[0], it[1], it[0] + v.width, it[1] + v.height) } }
        clickables.forEachIndexed { i, (v, scrolled) ->
            val rect = rects[i]
            val text = (v as? TextView)?.text?.toString().orEmpty()
            val blank = v.background == null && when (v) {
                is ImageView -> v.drawable == null
                is TextView -> text.isBlank() && v.compoundDrawables.all { it == null }
                else -> false
            }
            // a touch on a control's middle goes to the last-drawn clickable view there, or to one inside the control
            val top = clickables.indices.lastOrNull { !clickables[it].second && rects[it].contains(rect.centerX(), rect.centerY()) }
                ?.let { clickables[it].first }
            val fault = when {
                rect.isEmpty -> "is 0 px"
                !scrolled && !screen.contains(rect) -> "is off the screen"
                blank -> "shows no picture or word"
                !scrolled && top != null && top !== v && !within(top, v) && !within(v, top) -> "is covered by ${top.javaClass.simpleName}"
                else -> null
            }
            val name = runCatching { v.resources.getResourceEntryName(v.id) }.getOrDefault(v.javaClass.simpleName) + " '$text'"
            out += Control(name, rect, fault) { v.performClick(); AppHost.idle() }
        }
        return out
    }

    private fun within(view: View, group: View) = generateSequence(view.parent) { it.parent }.any { it === group }

    private fun scrolls(v: View) = v is ScrollView || v is NestedScrollView || v is HorizontalScrollView || v is RecyclerView ||
        v is AbsListView || v is ViewPager || v is androidx.viewpager2.widget.ViewPager2

    private fun walkCompose(view: RootForTest, inScroll: Boolean, screen: Rect, out: MutableList<Control>) {
        fun walk(n: SemanticsNode, scrolled: Boolean) {
            val c = n.config
            val click = c.getOrNull(SemanticsActions.OnClick)
            val text = (c.getOrNull(SemanticsProperties.Text).orEmpty().map { it.text } + c.getOrNull(SemanticsProperties.ContentDescription).orEmpty())
                .joinToString("|")
            if (click != null) {
                val p = n.positionInWindow
                val rect = Rect(p.x.toInt(), p.y.toInt(), p.x.toInt() + n.size.width, p.y.toInt() + n.size.height)
                val fault = when {
                    rect.isEmpty -> "is 0 px"
                    !scrolled && !Rect(screen).apply { inset(-2, -2) }.contains(rect) -> "is off the screen"
                    else -> null
                }
                out += Control("node '$text'", rect, fault) { click.action?.invoke(); AppHost.idle() }
            }
            val s = scrolled || c.getOrNull(SemanticsProperties.VerticalScrollAxisRange) != null ||
                c.getOrNull(SemanticsProperties.HorizontalScrollAxisRange) != null
            n.children.forEach { walk(it, s) }
        }
        walk(view.semanticsOwner.unmergedRootSemanticsNode, inScroll)
    }
}
