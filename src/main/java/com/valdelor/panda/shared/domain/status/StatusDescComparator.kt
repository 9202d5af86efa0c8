package com.valdelor.panda.shared.domain.status

// Orders read statuses from the highest status to the lowest.
internal class StatusDescComparator : Comparator<ReadStatus> {
    override fun compare(
        left: ReadStatus,
        right: ReadStatus
    ): Int {
        // Arguments swapped so larger status values sort first.
        return compareValues(right.status, left.status)
    }
}
