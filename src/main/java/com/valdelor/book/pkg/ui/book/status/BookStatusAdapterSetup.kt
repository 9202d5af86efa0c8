/*
 * Acts as a two-argument callback whose job is fixed by index at construction. Index 0 registers
 * the ReadStatus and Review models with their cell layouts on a BindingAdapter and hands every
 * cell bind to BookStatusBindingHandler kind 1. Any other index reads a text and a rating and
 * submits them as a review through the fragment's detail view model.
 */
package com.valdelor.book.pkg.ui.book.status

import com.drake.brv.BindingAdapter
import com.valdelor.book.pkg.R
import com.valdelor.panda.shared.domain.review.Review
import com.valdelor.panda.shared.domain.status.ReadStatus

// index 0: sets up the status list adapter; otherwise saves the entered review content and rating
class BookStatusAdapterSetup(
    private val fragment: BookStatusFragment,
    private val index: Int,
) : (Any?, Any?) -> Unit {

    override fun invoke(
        first: Any?,
        second: Any?,
    ) {
        when (index) {
            0 -> {
                val simpleAdapter = first as BindingAdapter
                simpleAdapter.addType<ReadStatus>(R.layout.cell_book_status_read)
                simpleAdapter.addType<Review>(R.layout.cell_book_status_review)
                // The binding handler switches on the layout ids registered just above, so a
                // layout added here also needs a branch there.
                simpleAdapter.onBind(BookStatusBindingHandler(fragment, 1))
            }

            else -> {
                // Arguments arrive as content first and rating second, but submitReview takes them
                // in the opposite order; a wrong argument type fails these casts with
                // ClassCastException.
                val content = first as String
                val rating = second as Float
                fragment.detailViewModel.submitReview(rating, content)
            }
        }
    }
}
