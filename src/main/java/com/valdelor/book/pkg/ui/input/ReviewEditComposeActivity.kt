/*
 * Edits a review in Compose. It reads the text, rating and book id from the launch arguments and
 * passes them to renderCommentHeader with cancel and submit callbacks. Submit returns the text and
 * rating as RESULT_OK extras, then finishes.
 */
package com.valdelor.book.pkg.ui.input

import android.content.Intent
import android.os.Bundle
import androidx.compose.runtime.Composable
import com.valdelor.book.pkg.base.BaseComposeActivity
import dagger.hilt.android.AndroidEntryPoint
import ext.renderCommentHeader

@AndroidEntryPoint(BaseComposeActivity::class)
class ReviewEditComposeActivity : Hilt_ReviewEditComposeActivity() {

    var review: String? = null
    var reviewStar: Float? = null
    var bookId: String? = null

    override fun checkArguments(args: Bundle?, savedInstanceState: Bundle?): Boolean {
        review = args?.getString("review", "")
        reviewStar = args?.getFloat("review_star", 0F)
        bookId = args?.getString("book_id")
        return true
    }

    @Composable
    override fun Content() {
        // Missing values fall back to empty text and a zero rating.
        val review = review ?: ""
        val reviewStar = reviewStar ?: 0F

        fun onCancel() = finish()

        fun onSubmit(text: String, rating: Float) {
            val intent = Intent().apply {
                putExtra("review", text)
                putExtra("review_star", rating)
            }

            setResult(RESULT_OK, intent)
            finish()
        }

        renderCommentHeader(::onCancel, bookId, comment = review, rating = reviewStar, ::onSubmit)

    }


    /**
     * super is not called, so a back press does not finish the activity here.
     */
    override fun onBackPressed() {
    }

}
