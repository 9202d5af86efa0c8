package com.valdelor.panda

import android.app.Activity
import android.os.Looper
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.getOrNull
import com.valdelor.book.pkg.ui.reading.ReadingTimerActivity
import com.valdelor.book.pkg.ui.reading.ReadingTimerComposeActivity
import com.valdelor.book.pkg.ui.reading.record.ReadingRecordActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import java.time.Duration

/** Steps that the reading jobs share: a long press on a main tab, the passing of time, a book's records. */
object ReadingSteps {

    /** Long-presses the Compose node that shows or describes [text] (its nearest long-clickable parent). */
    fun longPress(activity: Activity, text: String): Boolean {
        val node = AppHost.node(activity, text) ?: return false
        val press = generateSequence(node) { it.parent }.firstNotNullOfOrNull { it.config.getOrNull(SemanticsActions.OnLongClick) }
        return (press?.action?.invoke() == true).also { AppHost.idle() }
    }

    /** Lets [seconds] pass: the wall clock that the app reads, and the main looper's clock that its ticks wait on. */
    fun elapse(seconds: Long) {
        Thread.sleep(seconds * 1000)
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(seconds))
    }

    /** Opens the book [name] from the shelf of [main] and returns the texts of its 记录 tab once [shows] is among them. */
    fun recordsTab(main: Activity, name: String, shows: String): List<String> {
        val detail = DetailSteps.openFromShelf(main, name)
        check(AppHost.tap(detail, "记录")) { "no 记录 tab" }
        BookSteps.waitFor { shows in AppHost.texts(detail) }
        return AppHost.texts(detail)
    }
}

/**
 * Job 16: a long press on the Home tab opens the reading timer for the book on the shelf; the user starts it,
 * reads, stops it, and saves the record page that opens; the book's 记录 tab then lists the session.
 */
@RunWith(RobolectricTestRunner::class)
class ReadingTimerTest {

    @Test
    fun timedSessionIsSavedAsAReadingRecord() {
        val main = BookSteps.addBookByHand("雪国之书")
        assertTrue("the Home tab answers a long press", ReadingSteps.longPress(main, "Home"))
        val timer = AppHost.settle(main)
        assertEquals(ReadingTimerActivity::class.java, timer.javaClass)
        assertTrue(AppHost.texts(timer).toString(), "00:00:00" in AppHost.texts(timer))

        assertTrue(AppHost.press(timer, "iv_start"))
        ReadingSteps.elapse(3)
        val counted = AppHost.texts(timer)
        assertTrue("the timer counts: $counted", counted.any { it.matches(Regex("00:00:0[1-9]")) })

        assertTrue(AppHost.press(timer, "iv_stop"))
        val record = AppHost.settle(timer)
        assertEquals(ReadingRecordActivity::class.java, record.javaClass)
        assertTrue("the record page names the book: ${AppHost.texts(record)}", "雪国之书" in AppHost.texts(record))
        assertTrue(AppHost.press(record, "btn_save"))
        assertTrue("the record page closes once saved", BookSteps.waitFor { record.isFinishing })
        assertTrue("the main page stays open", !main.isFinishing)

        val records = ReadingSteps.recordsTab(main, "雪国之书", "阅读 0 分钟")
        assertTrue("the book's records list the session: $records", "阅读 0 分钟" in records && records.any { it.endsWith(" 阅读") })
    }
}

/** Job 16, leaving a running timer. */
@RunWith(RobolectricTestRunner::class)
class TimerLeavePromptTest {

    /** Back on a running timer, without the overlay permission, asks whether to leave: the question is the message. */
    @Test
    fun backOnARunningTimerAsksWhetherToLeave() {
        val main = BookSteps.addBookByHand("雪国之书")
        check(ReadingSteps.longPress(main, "Home"))
        val timer = AppHost.settle(main)
        check(AppHost.press(timer, "iv_start"))
        ReadingSteps.elapse(2)
        timer.onBackPressed()
        AppHost.idle()
        val prompt = AppHost.windowTexts()
        assertTrue("the prompt asks: $prompt", prompt.any { it.startsWith("是否退出本次阅读计时？") } && "确定" in prompt)
    }
}

/** Job 16 on the Compose timer page that a debug build opens: a tap on the page hides the controls; a tap on the
 *  hidden 关闭 then shows them again and closes nothing; shown, 关闭 closes the page. */
@RunWith(RobolectricTestRunner::class)
class TimerHiddenModeTest {

    @Test
    fun tapOnAHiddenButtonShowsTheControls() {
        AppHost.holdInfiniteAnimations()
        BookSteps.addBookByHand("雪国之书")
        // the debug build's choice in ReadingTimerComposeActivity.start; the test build is no debug build, so the host starts it
        val timer = org.robolectric.Robolectric.buildActivity(ReadingTimerComposeActivity::class.java).setup().get()
        AppHost.idle()
        check(BookSteps.waitFor { "关闭" in AppHost.texts(timer) }) { "no timer page: ${AppHost.texts(timer)}" }
        check(AppHost.tap(timer, "00:00:00"))
        check(AppHost.tap(timer, "关闭"))
        assertTrue("a tap on the hidden 关闭 only shows the controls", !timer.isFinishing)
        check(AppHost.tap(timer, "关闭"))
        assertTrue("the shown 关闭 closes the page", timer.isFinishing)
    }
}
