package com.valdelor.panda

import android.app.Activity
import android.content.ComponentName
import android.content.Intent
import android.content.IntentFilter
import android.content.pm.ApplicationInfo
import android.content.pm.PackageInfo
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import com.valdelor.book.pkg.ui.reading.ReadingTimerActivity
import com.valdelor.book.pkg.ui.reading.app.ReadAppActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

/**
 * Job 17: a reader app installed on the phone is registered from the timer page's reader-app button (the
 * installed apps' sheet of ReadAppActivity), bound to the book being timed, and the button then starts it.
 */
@RunWith(RobolectricTestRunner::class)
class ReadAppTest {

    /** Taps the row that shows [text] (or, given [idName], that row's view of that id), as a finger on the row does. */
    private fun tapRow(activity: Activity, text: String, idName: String? = null): Boolean {
        fun find(v: View): TextView? = when (v) {
            is TextView -> v.takeIf { it.text.toString() == text && it.isShown }
            is ViewGroup -> (0 until v.childCount).firstNotNullOfOrNull { find(v.getChildAt(it)) }
            else -> null
        }
        val view = AppHost.roots(activity).asReversed().firstNotNullOfOrNull { find(it) } ?: return false
        val row = (if (idName != null) (view.parent as View).findViewById<View>(activity.resources.getIdentifier(idName, "id", activity.packageName))
            else generateSequence<View>(view) { it.parent as? View }.firstOrNull { it.hasOnClickListeners() }) ?: return false
        return row.performClick().also { AppHost.idle() }
    }

    @Test
    fun readerAppPickedAndBoundIsStartedFromTheTimer() {
        ReaderSteps.install("org.example.reader", "墨水阅读")
        val main = BookSteps.addBookByHand("雪国之书")
        assertTrue(ReadingSteps.longPress(main, "Home"))
        val timer = AppHost.settle(main)
        assertEquals(ReadingTimerActivity::class.java, timer.javaClass)

        assertTrue(AppHost.press(timer, "tv_read_app"))
        val apps = AppHost.settle(timer)
        assertEquals(ReadAppActivity::class.java, apps.javaClass)
        assertTrue(AppHost.press(apps, "iv_add"))
        assertTrue("the installed apps' sheet lists the reader: ${AppHost.texts(apps)}", BookSteps.waitFor { "墨水阅读" in AppHost.texts(apps) })
        assertTrue(tapRow(apps, "墨水阅读"))
        assertTrue("the page lists the registered reader: ${AppHost.texts(apps)}", BookSteps.waitFor { AppHost.texts(apps).windowed(2).any { it == listOf("墨水阅读", "删除") } })

        assertTrue(tapRow(apps, "墨水阅读", "tv_start"))
        assertTrue("the page closes once the reader is bound", BookSteps.waitFor { apps.isFinishing })
        assertTrue("the timer's button names the reader: ${AppHost.texts(timer)}", BookSteps.waitFor { "墨" in AppHost.texts(timer) })

        assertTrue(AppHost.press(timer, "tv_read_app"))
        val started = generateSequence { shadowOf(timer).nextStartedActivity }.firstOrNull { it.`package` == "org.example.reader" || it.component?.packageName == "org.example.reader" }
        assertEquals("the reader's launcher activity is started", "org.example.reader.MainActivity", started?.component?.className)
    }
}

/** The host's part that the reader-app tests (jobs 17 and 18) share. */
object ReaderSteps {

    /** A reader app installed on the phone, with its launcher activity. */
    fun install(pkg: String, label: String) {
        val pm = shadowOf(RuntimeEnvironment.getApplication().packageManager)
        pm.installPackage(PackageInfo().apply {
            packageName = pkg
            applicationInfo = ApplicationInfo().apply { packageName = pkg; nonLocalizedLabel = label; name = label }
        })
        val entry = ComponentName(pkg, "$pkg.MainActivity")
        pm.addActivityIfNotPresent(entry)
        pm.addIntentFilterForActivity(entry, IntentFilter(Intent.ACTION_MAIN).apply { addCategory(Intent.CATEGORY_LAUNCHER) })
    }
}
