/*
 * Picks the books marked with one read status and pairs each with its status record, newest
 * timeline first. Records are sorted by descending timeline, and each matched book is removed from
 * the id map. So a book with several records appears once, with its latest record.
 */
package com.valdelor.panda.shared.viewmodel.main.shelf

import com.valdelor.panda.shared.domain.book.Book
import com.valdelor.panda.shared.domain.status.ReadStatus
import com.valdelor.panda.shared.helper.ContentChecks
import com.valdelor.panda.shared.platform.book.SelectableBook

fun combineReadStatusBooks(
    allBooks: List<Book>,
    statusMap: Map<ReadStatus.Status, List<ReadStatus>>,
    status: ReadStatus.Status
): List<SelectableBook> {
    ContentChecks.validateContent("listenerReadStatusBooks: $statusMap")
    // Both a missing key and an empty list give a new empty list.
    val readyReadStatus = statusMap[status] ?: return ArrayList()
    if (readyReadStatus.isEmpty()) {
        return ArrayList()
    }
    val mutableMap= allBooks.associateBy { it.id }.toMutableMap()
    val sortedStatusList = readyReadStatus.sortedWith(ReadStatusTimelineComparator())
    val selectableBooks = sortedStatusList.map { readStatus ->
        val markedBook = mutableMap[readStatus.bookUid]
        if (markedBook != null) {
            mutableMap.remove(readStatus.bookUid)
            SelectableBook(markedBook, readStatus = readStatus)
        } else {
            // Records whose book id is not in allBooks, or was already taken, are dropped by
            // filterNotNull.
            null
        }
    }.filterNotNull()
    val readyBooks = ArrayList<SelectableBook>()
    readyBooks.addAll(selectableBooks)
    ContentChecks.validateContent("listenerReadStatusBooks: $status $readyBooks")
    if(readyBooks.size>1){
        readyBooks.sortWith(SelectableBookTimelineComparator())
    }
    return readyBooks
}
