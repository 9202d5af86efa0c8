/*
 * Orders timeline entries by their timeline value, largest first, by swapping the operands;
 * refresh uses it.
 */
package com.valdelor.book.pkg.ui.book.status

import com.valdelor.book.pkg.domain.StatusTimeLine

import kotlin.comparisons.compareValues

class RefreshTimeDescComparator : Comparator<StatusTimeLine> {
    override fun compare(lhs: StatusTimeLine, rhs: StatusTimeLine): Int {
        return compareValues(rhs.timeline, lhs.timeline)
    }
}
