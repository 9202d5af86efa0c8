/*
 * Serves as the (String, Float) save callback. It returns the edited text as an OK result under
 * "text_content" and finishes the activity, and it ignores the slider value.
 */
package com.valdelor.book.pkg.ui.input

import android.app.Activity
import android.content.Intent

class TextInputActivityCallback(private val activity: TextInputComposeActivity) : Function2<String, Float, Unit> {
    override fun invoke(newContent: String, slider: Float) {
        val result = Intent().apply {
            putExtra("text_content", newContent)
        }
        activity.setResult(Activity.RESULT_OK, result)
        activity.finish()
    }
}
