/*
 * Sorts read statuses by descending time by swapping the arguments to compareValues.
 */
package com.valdelor.panda.shared.base.app

import com.valdelor.panda.shared.domain.status.ReadStatus

class ReadStatusTimeDescOrderComparator : Comparator<ReadStatus> {
    override fun compare(o1: ReadStatus, o2: ReadStatus): Int {
        return compareValues(o2.time, o1.time)
    }
}
