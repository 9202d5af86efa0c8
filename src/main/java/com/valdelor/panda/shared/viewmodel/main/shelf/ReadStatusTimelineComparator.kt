/*
 * Orders read-status records by descending timeline by comparing the second argument against the
 * first.
 */
package com.valdelor.panda.shared.viewmodel.main.shelf

import com.valdelor.panda.shared.domain.status.ReadStatus

internal class ReadStatusTimelineComparator : Comparator<ReadStatus> {

    override fun compare(o1: ReadStatus, o2: ReadStatus): Int {
        return compareValues(o2.timeline, o1.timeline)
    }
}
