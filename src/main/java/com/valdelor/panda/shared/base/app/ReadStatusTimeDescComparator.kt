/*
 * Orders read statuses newest first by comparing o2's time against o1's.
 */
package com.valdelor.panda.shared.base.app

import com.valdelor.panda.shared.domain.status.ReadStatus

class ReadStatusTimeDescComparator : Comparator<ReadStatus> {
    override fun compare(o1: ReadStatus, o2: ReadStatus): Int {
        return compareValues(o2.time, o1.time)
    }
}
