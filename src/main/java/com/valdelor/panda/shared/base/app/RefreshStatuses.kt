/*
 * Loads all read statuses, groups them by book, and keeps each book's most recent status.
 * statusMap groups those latest statuses by their status value, while tagMap maps each book key to
 * its latest status.
 */
package com.valdelor.panda.shared.base.app

import com.valdelor.panda.shared.domain.status.groupByBook
import com.valdelor.panda.shared.helper.ContentChecks

suspend fun BookRelViewModel.refreshStatuses() {
    val statusesByBook = statusRepository.getAllReadStatus().groupByBook()
    val statuses = statusesByBook.values
        .map { it.sortedWith(ReadStatusTimeDescComparator()).first() }
    this.statusMap.value = statuses.groupBy { it.status }
    // Latest status of each book, keyed by the book's key
    this.tagMap.value =
        statusesByBook.map { it.key to it.value.sortedWith(ReadStatusTimeDescOrderComparator()).first() }.toMap()
    ContentChecks.validateContent("refresh: ${statuses.map { it.status }} ${this.statusMap.value}")
}
