package com.valdelor.book.pkg.ui.input

import android.app.Activity
import android.content.Intent
import androidx.activity.result.ActivityResultLauncher

/**
 * Opens ReviewEditActivity on [review] and [star] through this launcher; the editor returns the
 * edited text and rating under the same "review" and "review_star" keys.
 */
fun ActivityResultLauncher<Intent>.launchReviewEdit(activity: Activity, review: String, star: Float) {
    val intent = Intent(activity, ReviewEditActivity::class.java)
    intent.putExtra("review", review)
    intent.putExtra("review_star", star)
    launch(intent)
}
