/*
 * Orders reviews oldest first by createTime, so each book's reviews print in time order.
 */
package com.valdelor.book.pkg.ui.export

import com.valdelor.book.pkg.domain.review.Review

class ReviewCreateTimeComparator: Comparator<Review> {
    override fun compare(o1: Review, o2: Review): Int {
        return o1.createTime.compareTo(o2.createTime)
    }

}
