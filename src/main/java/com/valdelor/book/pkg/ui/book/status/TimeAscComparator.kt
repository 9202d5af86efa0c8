/*
 * Orders timeline entries by timeline value, smallest first, when sortTimelines re-sorts for
 * ascending order.
 */
package com.valdelor.book.pkg.ui.book.status

import com.valdelor.book.pkg.domain.StatusTimeLine

import kotlin.comparisons.compareValues

class TimeAscComparator : Comparator<StatusTimeLine> {
    override fun compare(lhs: StatusTimeLine, rhs: StatusTimeLine): Int {
        return compareValues(lhs.timeline, rhs.timeline)
    }
}
