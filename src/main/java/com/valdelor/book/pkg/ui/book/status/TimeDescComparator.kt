/*
 * Orders timeline entries by timeline value, largest first, when sortTimelines re-sorts for
 * descending order.
 */
package com.valdelor.book.pkg.ui.book.status

import com.valdelor.book.pkg.domain.StatusTimeLine

import kotlin.comparisons.compareValues

class TimeDescComparator : Comparator<StatusTimeLine> {
    override fun compare(lhs: StatusTimeLine, rhs: StatusTimeLine): Int {
        return compareValues(rhs.timeline, lhs.timeline)
    }
}
