/*
 * Serves as one of two callbacks for ReviewEditComposeActivity, and the constructor used fixes
 * which one. Kind 0 takes a review text and a star rating, returns them as `RESULT_OK` extras and
 * finishes the activity. Kind 1 renders the activity's `Content` with the composer it is given.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")
package com.valdelor.book.pkg.ui.input

import android.app.Activity
import android.content.Intent
import androidx.compose.runtime.Composer
import androidx.compose.runtime.updateChangedFlags

class ReviewEditLambda : Function2<Any?, Any?, Unit> {
    val kind: Int
    val activity: ReviewEditComposeActivity

    constructor(activity: ReviewEditComposeActivity) {
        kind = 0
        this.activity = activity
    }

    // The second argument only selects the content variant
    constructor(activity: ReviewEditComposeActivity, marker: Int) {
        kind = 1
        this.activity = activity
    }

    override fun invoke(p1: Any?, p2: Any?) {
        when (kind) {
            0 -> run {
                val review = p1 as String
                // A null or non-Float rating fails this cast with a ClassCastException before any
                // result is set.
                val reviewStar = p2 as Float
                val resultIntent = Intent().apply {
                    putExtra("review", review)
                    putExtra("review_star", reviewStar)
                }
                // The result must be set before `finish`, or the caller receives no data.
                this.activity.setResult(Activity.RESULT_OK, resultIntent)
                this.activity.finish()
            }
            else -> run {
                val composer = p1 as Composer
                // Only the type of the changed-flags argument is checked; its value is not used.
                p2 as Int

                // Fixed flags of 1 are passed through `updateChangedFlags` rather than the
                // caller's value.
                this.activity.Content(composer, updateChangedFlags(1))

            }
        }
    }
}
