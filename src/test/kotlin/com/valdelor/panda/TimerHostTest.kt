package com.valdelor.panda

import android.app.Notification
import android.app.NotificationManager
import android.content.Context
import android.content.Intent
import com.valdelor.book.pkg.ui.CommonComposeActivity
import com.valdelor.book.pkg.ui.quicktimer.QuickTimerTileService1
import com.valdelor.book.pkg.ui.quicktimer.QuickTimerTileService2
import com.valdelor.book.pkg.ui.reading.ReadingTimerService
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowSettings

/**
 * Job 16, the host's side of the timer: while it runs, ReadingTimerService's ongoing notification shows the elapsed
 * time; leaving the page with the overlay permission granted moves the timer into its floating window; a tile's long
 * press (QS_TILE_PREFERENCES) opens the tiles page, and a click on a tile with no book bound opens it too; once the
 * page binds the book to slot 2 (through the app's book picker), tile 2 starts the timer for it.
 */
@RunWith(RobolectricTestRunner::class)
class TimerHostTest {

    @Test
    fun runningTimerShowsInTheNotificationAndTheFloatAndTheTilesOpenTheirPage() {
        AppHost.holdInfiniteAnimations()
        val app = RuntimeEnvironment.getApplication()
        val main = BookSteps.addBookByHand("雪国之书")
        assertTrue(ReadingSteps.longPress(main, "Home"))
        val timer = AppHost.settle(main)
        assertTrue(AppHost.press(timer, "iv_start"))
        // Android creates the foreground service that the timer asked for.
        val started = shadowOf(app).nextStartedService
        assertEquals(ReadingTimerService::class.java.name, started?.component?.className)
        Robolectric.buildService(ReadingTimerService::class.java, started).create().startCommand(0, 1)
        val nm = app.getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager
        fun titles() = shadowOf(nm).allNotifications.map { it.extras.getCharSequence(Notification.EXTRA_TITLE).toString() }
        // The service updates its notification from a background thread: a few ticks may pass first.
        repeat(5) { if (titles().none { it.matches(Regex("00:00:0[1-9]")) }) ReadingSteps.elapse(1) }
        assertTrue("the notification shows the elapsed time: ${titles()}", titles().any { it.matches(Regex("00:00:0[1-9]")) })

        // The user grants the overlay permission in the system's settings, then leaves the timer page.
        ShadowSettings.setCanDrawOverlays(true)
        timer.onBackPressed()
        ReadingSteps.elapse(1)
        assertTrue("the timer page closes", timer.isFinishing)
        val float = AppHost.windows().last()
        assertTrue("the floating window shows the running time", AppHost.composeRoots(float).isEmpty() &&
            AppHost.windowTexts().takeLast(2).any { it.matches(Regex("00:00:0[1-9]")) })

        // A long press on a tile: the system starts the app's QS_TILE_PREFERENCES activity.
        val longPress = Intent("android.service.quicksettings.action.QS_TILE_PREFERENCES").setPackage(app.packageName)
        val info = app.packageManager.queryIntentActivities(longPress, 0).single().activityInfo
        val tiles = Robolectric.buildActivity(CommonComposeActivity::class.java, longPress.setClassName(info.packageName, info.name)).setup().get()
        assertTrue("the tiles page lists the three slots: ${AppHost.texts(tiles)}",
            BookSteps.waitFor { AppHost.texts(tiles).containsAll(listOf("快捷计时", "阅读计时 1", "阅读计时 2", "阅读计时 3")) })

        // A click on tile 1, whose slot holds no book, opens the same page.
        Robolectric.buildService(QuickTimerTileService1::class.java).create().get().onClick()
        check(BookSteps.waitFor { shadowOf(app).peekNextStartedActivity() != null })
        val opened = shadowOf(app).nextStartedActivity
        assertEquals(CommonComposeActivity::class.java.name, opened.component?.className)
        assertEquals("QUICK_TIMER_TILES", opened.getSerializableExtra("page").toString())

        // Slot 2 is bound to the book through the app's book picker (the host hands the pick back), and tile 2 starts its timer.
        assertTrue(AppHost.tap(tiles, "阅读计时 2"))
        val pick = shadowOf(tiles).nextStartedActivityForResult
        val picker = Robolectric.buildActivity(Class.forName(pick.intent.component!!.className).asSubclass(android.app.Activity::class.java), pick.intent).setup().get()
        check(BookSteps.waitFor { "雪国之书" in AppHost.texts(picker) })
        assertTrue(AppHost.press(picker, "card"))
        shadowOf(tiles).receiveResult(pick.intent, shadowOf(picker).resultCode, shadowOf(picker).resultIntent)
        assertTrue("slot 2 shows the book: ${AppHost.texts(tiles)}", BookSteps.waitFor { "雪国之书" in AppHost.texts(tiles) })
        generateSequence { shadowOf(app).nextStartedActivity }.count()
        Robolectric.buildService(QuickTimerTileService2::class.java).create().get().onClick()
        check(BookSteps.waitFor { shadowOf(app).peekNextStartedActivity() != null })
        val timed = shadowOf(app).nextStartedActivity
        assertTrue("tile 2 starts the timer: ${timed.component}", timed.component!!.className.startsWith("com.valdelor.book.pkg.ui.reading.ReadingTimer"))
        assertTrue(timed.getStringExtra("book_id")!!.isNotEmpty())
    }
}
