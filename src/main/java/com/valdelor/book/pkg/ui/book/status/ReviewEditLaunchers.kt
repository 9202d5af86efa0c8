package com.valdelor.book.pkg.ui.book.status

import android.app.Activity
import android.content.Intent
import androidx.activity.compose.LocalActivity
import androidx.activity.compose.rememberLauncherForActivityResult
import androidx.activity.result.contract.ActivityResultContracts
import androidx.compose.runtime.Composable
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import com.valdelor.book.pkg.ui.input.launchReviewEdit
import com.valdelor.panda.shared.domain.review.Review
import com.valdelor.panda.shared.viewmodel.bookdetail.BookDetailStatusViewModel

/**
 * The review list's edit action: opens the review editor on the review's text and rating, and
 * saves what the editor hands back ("review", "review_star") into that review through
 * [BookDetailStatusViewModel.updateReview]. A cancelled editor changes nothing.
 */
@Composable
fun rememberReviewEditAction(viewModel: BookDetailStatusViewModel): (Review, Any?, Any?) -> Unit {
    val activity = LocalActivity.current
    val editing = remember { mutableStateOf<Review?>(null) }
    val launcher = rememberLauncherForActivityResult(ActivityResultContracts.StartActivityForResult()) { result ->
        val data: Intent? = result.data
        val review = editing.value
        if (result.resultCode == Activity.RESULT_OK && data != null && review != null) {
            viewModel.updateReview(
                review.copy(
                    review = data.getStringExtra("review").orEmpty(),
                    star = data.getFloatExtra("review_star", review.star),
                )
            )
        }
        editing.value = null
    }
    return { review, _, _ ->
        if (activity != null) {
            editing.value = review
            launcher.launchReviewEdit(activity, review.review, review.star)
        }
    }
}
