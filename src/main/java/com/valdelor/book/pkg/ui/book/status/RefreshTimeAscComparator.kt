/*
 * Orders timeline entries by their timeline value, smallest first; refresh uses it for ascending
 * order.
 */
package com.valdelor.book.pkg.ui.book.status

import com.valdelor.book.pkg.domain.StatusTimeLine

import kotlin.comparisons.compareValues

class RefreshTimeAscComparator : Comparator<StatusTimeLine> {
    override fun compare(lhs: StatusTimeLine, rhs: StatusTimeLine): Int {
        return compareValues(lhs.timeline, rhs.timeline)
    }
}
