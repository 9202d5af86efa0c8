/*
 * Loads the statuses inside the given time range and keeps one per book.
 */
package com.valdelor.panda.shared.domain.status

internal suspend fun ReadStatusUseCase.loadReadStatusByTimeRange(
    startTime: Long,
    endTime: Long
): List<ReadStatus> {
    val readStatuses = dao.loadReadStatuses(startTime, endTime).map { it.toReadStatus() }.toList()
    val grouped = readStatuses.groupByBook()
    // For each book, the entry with the highest status is kept after the descending sort, not the
    // most recent one.
    return grouped.values.map { group ->
        val sortedDescending = group.sortedWith(StatusDescComparator())
        sortedDescending.first()
    }
}
