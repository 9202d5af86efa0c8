/*
 * Goes through two settings pages in one main activity. First it flips the day-report switch on
 * the Compose settings screen and reads the stored flag back from the KeyValueStore that Koin
 * provides. Then it goes back to Font, hands the page a .ttf as the result of its
 * ACTION_OPEN_DOCUMENT request, and checks the copied file, the share and the delete against that
 * same byte array.
 */
package com.valdelor.panda

import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsNode
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.GlobalContext
import org.robolectric.RobolectricTestRunner
import storage.KeyValueStore
import android.app.Activity
import android.content.Intent
import android.os.Looper
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.valdelor.book.pkg.R
import org.junit.Assert.assertArrayEquals
import org.junit.Assert.assertEquals
import org.robolectric.Shadows.shadowOf
import util.helper.PathHelper
import java.io.File
import java.time.Duration

/**
 * Job 42: Me -> Settings; switching the day-report prompt off is stored in the app's settings. Then Me -> Font: a .ttf
 * picked in the host's document picker is listed beside 跟随系统, shared as its file and deleted with its file.
 */
@RunWith(RobolectricTestRunner::class)
class SettingsTest {

    /**
     * Flattens a semantics node and all its descendants depth-first, so a search reaches nodes
     * that are not merged into their parent.
     */
    private fun nodes(node: SemanticsNode): List<SemanticsNode> = listOf(node) + node.children.flatMap { nodes(it) }

    @Test
    fun dayReportSwitchIsStored() {
        val main = AppHost.startAgreed()
        assertTrue(AppHost.tap(main, "Me") && AppHost.tap(main, "Settings"))
        val store = GlobalContext.get().get<KeyValueStore>()
        // The prompt starts on, so a false below can only come from the switch.
        assertTrue(store.getAppSettings().showDayReport)
        // the switch sits in the row of its title
        val row = AppHost.roots(main).flatMap { AppHost.composeRoots(it) }
            .flatMap { nodes(it.semanticsOwner.unmergedRootSemanticsNode) }
            .first { n -> n.children.any { it.config.getOrNull(SemanticsProperties.Text)?.joinToString() == "日报提示" } }
        // Walks up from the title's row and searches each ancestor's subtree, since the toggle
        // need not sit inside the row itself; its OnClick is invoked directly rather than through
        // a tap.
        generateSequence(row) { it.parent }.flatMap { nodes(it) }
            .first { it.config.getOrNull(SemanticsProperties.ToggleableState) != null }
            .config[SemanticsActions.OnClick].action!!.invoke()
        AppHost.idle()
        assertFalse("the day-report prompt is stored off", store.getAppSettings().showDayReport)

        MediaStoreSteps.install()
        assertTrue(AppHost.tapBackArrow(main) && AppHost.tap(main, "Font"))
        val page = AppHost.settle(main)
        assertTrue(AppHost.press(page, "iv_add"))
        val pick = shadowOf(page).nextStartedActivityForResult
        assertEquals(Intent.ACTION_OPEN_DOCUMENT, pick.intent.action)
        val ttf = javaClass.classLoader!!.getResourceAsStream("fonts/AndroidClock.ttf")!!.use { it.readBytes() }
        // No picker runs: the result goes to the request the page just started, as if the user had
        // picked the media-store file.
        shadowOf(page).receiveResult(pick.intent, Activity.RESULT_OK, Intent().setData(MediaStoreSteps.add("clock.ttf", ttf)))
        assertTrue("the font is listed", BookSteps.waitFor { fontRow(page, "clock.ttf") != null && fontRow(page, "跟随系统") != null })
        // The page keeps its own copy under the font path; equal bytes show the whole file
        // arrived.
        val file = File(PathHelper.getFontPath("clock.ttf"))
        assertArrayEquals(ttf, file.readBytes())
        fontRow(page, "clock.ttf")!!.findViewById<View>(R.id.tv_font_share)!!.performClick()
        assertArrayEquals("the font's file is sent", ttf, ShareSteps.sentBytes(page))
        fontRow(page, "clock.ttf")!!.findViewById<View>(R.id.tv_delete)!!.performClick()
        assertTrue("the row is gone", BookSteps.waitFor { fontRow(page, "clock.ttf") == null && fontRow(page, "跟随系统") != null })
        assertFalse("the file is gone", file.exists())
    }

    /** The Font page's row of [name] once the list has been laid out, or null. */
    private fun fontRow(page: Activity, name: String): View? {
        // Advances the main looper 50 ms so pending list updates and layout run first; a row not
        // laid out is no child of the list and counts as absent.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50))
        val list = page.findViewById<RecyclerView>(R.id.rv_fonts)!!
        return (0 until list.childCount).map { list.getChildAt(it) }
            .firstOrNull { it.findViewById<android.widget.TextView>(R.id.tv_font_name)?.text == name }
    }
}
