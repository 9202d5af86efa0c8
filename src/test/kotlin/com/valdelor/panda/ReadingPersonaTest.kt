package com.valdelor.panda

import android.view.View
import android.view.ViewGroup
import android.webkit.WebView
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import java.net.URL

/** Job 31: Me → 熊猫阅读人格 sends the year's reading snapshot to the app's server and opens the page it answers in
 *  the web view; the page shows the figures sent (25 minutes read). */
@RunWith(RobolectricTestRunner::class)
class ReadingPersonaTest {

    private fun webViews(view: View): List<WebView> = when (view) {
        is WebView -> listOf(view)
        is ViewGroup -> (0 until view.childCount).flatMap { webViews(view.getChildAt(it)) }
        else -> emptyList()
    }

    @Test
    fun personaPageShowsTheSnapshot() = ServerSteps.start().use { server ->
        val main = BookSteps.addAnotherBook(AppHost.startAgreed(), "雪国之书")
        WidgetSteps.addRecord(main, "25")
        assertTrue(AppHost.tap(main, "Me") && AppHost.tap(main, "熊猫阅读人格"))
        var url: String? = null
        assertTrue("the persona page opens: ${AppHost.texts(main)}", BookSteps.waitFor {
            url = webViews(main.window.decorView).firstNotNullOfOrNull { shadowOf(it).lastLoadedUrl }
            url != null
        })
        assertTrue(url!!, url!!.startsWith(server.url))
        assertTrue(URL(url).readText().contains("<td>total_reading_seconds_365</td><td>1500</td>"))
    }
}
