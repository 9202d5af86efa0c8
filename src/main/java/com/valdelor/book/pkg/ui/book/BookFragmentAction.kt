/*
 * Dispatches BookFragment's two-argument callbacks on kind: kind 0 submits a review, and any other
 * kind sets up a tag list adapter and its bind handler.
 */
package com.valdelor.book.pkg.ui.book

import com.drake.brv.BindingAdapter
import com.valdelor.book.pkg.R
import com.valdelor.panda.shared.domain.tag.Tag

/** Two-argument callbacks of BookFragment: review submission and tag list setup. */
class BookFragmentAction(val fragment: BookFragment, val kind: Int) : (Any?, Any?) -> Unit {
    override fun invoke(first: Any?, second: Any?) {
        when (kind) {
            // The rating comes second and is cast to Float, and the text comes first; other
            // argument types throw ClassCastException.
            0 -> fragment.getReviewViewModel().submitReview(second as Float, first as String)
            else -> {
                val adapter = first as BindingAdapter
                adapter.addType<Tag>(R.layout.cell_book_detail_tag)
                adapter.onBind(ChartDataSetter(fragment, 1))
            }
        }
    }
}
