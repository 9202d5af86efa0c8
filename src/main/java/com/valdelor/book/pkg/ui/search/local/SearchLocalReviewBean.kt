package com.valdelor.book.pkg.ui.search.local

import androidx.appcompat.app.AlertDialog
import androidx.fragment.app.Fragment
import com.valdelor.panda.shared.domain.reading.ReadRecord
import com.valdelor.panda.shared.domain.review.Review
import sync.config.TimelineProvider

/**
 * A row of the local search's review tab: ReviewRow holds a review (the day layout), RecordRow a
 * reading record (the hour layout). Each opens its text in a dialog when tapped.
 */
sealed class SearchLocalReviewBean {

    class ReviewRow(val review: Review) : SearchLocalReviewBean()

    class RecordRow(val review: ReadRecord) : SearchLocalReviewBean()

    companion object {
        /** Wraps a search hit in the row that shows it: records by the hour, reviews by the day. */
        fun of(item: TimelineProvider): SearchLocalReviewBean =
            if (item is ReadRecord) RecordRow(item) else ReviewRow(item as Review)
    }
}

/** Shows the review's text and rating. */
fun Review.openDialog(fragment: Fragment) {
    AlertDialog.Builder(fragment.requireContext())
        .setTitle("书评 $star")
        .setMessage(review)
        .setPositiveButton("确定", null)
        .show()
}

/** Shows the record's reading time and remark. */
fun ReadRecord.openDialog(fragment: Fragment) {
    AlertDialog.Builder(fragment.requireContext())
        .setTitle("阅读 ${duration / 60} 分钟")
        .setMessage(remark)
        .setPositiveButton("确定", null)
        .show()
}
