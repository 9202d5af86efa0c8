package com.valdelor.panda

import android.widget.EditText
import android.widget.RatingBar
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/** Job 14: a review with a star rating written from the book page's score cell shows in the 状态 tab and the score. */
@RunWith(RobolectricTestRunner::class)
class BookReviewTest {

    @Test
    fun writtenReviewShowsInTheStatusTab() {
        val detail = DetailSteps.openHandAddedBook("雪国之书")
        ReviewSteps.write(detail, "雪景如画", 4f)
        assertTrue(AppHost.tap(detail, "状态"))
        BookSteps.waitFor { "雪景如画" in AppHost.texts(detail) }
        val texts = AppHost.texts(detail)
        assertTrue("the status tab shows the review and the page its four stars: $texts", "雪景如画" in texts && "⭐⭐⭐⭐" in texts)
    }
}

object ReviewSteps {
    /** Writes the review [text] with [stars] from the book page [detail]'s score cell (暂无), in the editor it starts. */
    fun write(detail: android.app.Activity, text: String, stars: Float) {
        check(AppHost.tap(detail, "暂无")) { "no review yet: ${AppHost.texts(detail)}" }
        // The editor is started for a result; Android hands its answer back to the page that started it.
        val started = shadowOf(detail).nextStartedActivityForResult
        val editor = Robolectric.buildActivity(Class.forName(started.intent.component!!.className).asSubclass(android.app.Activity::class.java), started.intent).setup().get()
        AppHost.idle()
        editor.findViewById<EditText>(editor.resources.getIdentifier("et_content", "id", editor.packageName))!!.setText(text)
        editor.findViewById<RatingBar>(editor.resources.getIdentifier("rating", "id", editor.packageName))!!.rating = stars
        check(AppHost.press(editor, "btn_ok") && editor.isFinishing) { "the editor closes" }
        shadowOf(detail).receiveResult(started.intent, shadowOf(editor).resultCode, shadowOf(editor).resultIntent)
        AppHost.idle()
    }
}
