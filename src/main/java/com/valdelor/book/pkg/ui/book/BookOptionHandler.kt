/*
 * Handles BookFragment's single-argument callbacks on kind: kinds 0 and 1 forward a book selection
 * to a two-argument function held in owner, and other kinds treat owner as the fragment and
 * payload as a Review. For those, the chosen AppOption's title decides whether to open the review
 * editor empty or prefilled.
 */
package com.valdelor.book.pkg.ui.book

import com.valdelor.book.pkg.R
import com.valdelor.book.pkg.widget.options.AppOption
import com.valdelor.panda.shared.domain.review.Review
import com.valdelor.panda.shared.platform.book.SelectableBook
import com.valdelor.book.pkg.ui.input.launchReviewEdit

/** Single-argument callbacks for book selection and the review options of BookFragment. */
class BookOptionHandler(val kind: Int, val owner: Any, val payload: Any) : (Any?) -> Unit {
    override fun invoke(value: Any?) {
        when (kind) {
            // Kinds 0 and 1 run the same code: the payload is the book and the incoming value is
            // the Boolean flag.
            0, 1 -> (owner as (SelectableBook, Boolean) -> Unit)(payload as SelectableBook, value as Boolean)
            else -> {
                val fragment = owner as BookFragment
                val review = payload as Review
                // Options whose title is neither add nor edit review are ignored.
                when ((value as AppOption).titleRes) {
                    // A new review opens with empty text and a zero star rating.
                    R.string.add_book_review -> fragment.baseActivity?.let { fragment.reviewState.launchReviewEdit(it, "", 0.0F) }
                    R.string.edit_book_review -> {
                        // Stores the review on the view model before the editor opens with its
                        // text and stars.
                        fragment.getReviewViewModel().currentReview = review
                        fragment.baseActivity?.let { fragment.reviewState.launchReviewEdit(it, review.review, review.star) }
                    }
                }
            }
        }
    }
}
