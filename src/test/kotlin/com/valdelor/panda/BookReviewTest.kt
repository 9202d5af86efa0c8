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
        assertTrue("no review yet: ${AppHost.texts(detail)}", AppHost.tap(detail, "暂无"))
        // The editor is started for a result; Android hands its answer back to the page that started it.
        val started = shadowOf(detail).nextStartedActivityForResult
        val editor = Robolectric.buildActivity(Class.forName(started.intent.component!!.className).asSubclass(android.app.Activity::class.java), started.intent).setup().get()
        AppHost.idle()
        editor.findViewById<EditText>(editor.resources.getIdentifier("et_content", "id", editor.packageName))!!.setText("雪景如画")
        editor.findViewById<RatingBar>(editor.resources.getIdentifier("rating", "id", editor.packageName))!!.rating = 4f
        assertTrue(AppHost.press(editor, "btn_ok"))
        assertTrue("the editor closes", editor.isFinishing)
        shadowOf(detail).receiveResult(started.intent, shadowOf(editor).resultCode, shadowOf(editor).resultIntent)
        AppHost.idle()
        assertTrue(AppHost.tap(detail, "状态"))
        BookSteps.waitFor { "雪景如画" in AppHost.texts(detail) }
        val texts = AppHost.texts(detail)
        assertTrue("the status tab shows the review and the page its four stars: $texts", "雪景如画" in texts && "⭐⭐⭐⭐" in texts)
    }
}
