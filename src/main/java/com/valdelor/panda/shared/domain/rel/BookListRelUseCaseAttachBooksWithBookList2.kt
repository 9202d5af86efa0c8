/*
 * Builds one BookList for every book and tag pair, all stamped with the same current time and a
 * syncTime of 0, and passes the whole batch to the DAO in a single call.
 */
package com.valdelor.panda.shared.domain.rel

import com.valdelor.panda.shared.data.db.dao.NoteTagDao
import com.valdelor.panda.shared.helper.TimeUtils
import entity.BookList

suspend fun attachBooksWithBookList(
    lazyDelegate: Lazy<NoteTagDao>,
    bookIds: List<String>,
    tagIds: List<String>,
) {
    val nowUpdate = TimeUtils.currentTimeMillis()
    var index: Int
    val bookLists = mutableListOf<BookList>()
    // Books are visited last to first, so the batch lists the final book's relations first.
    for (bookId in bookIds.reversed()) {
        // The first constructor argument restarts at -1 for each book and drops by one per tag, so
        // with tags A and B every book gets A at -1 and B at -2.
        index = -1
        for (tagId in tagIds) {
            bookLists.add(
                BookList(
                    index,
                    createTime = nowUpdate,
                    updateTime = nowUpdate,
                    syncTime = 0,
                    tagId = tagId,
                    bookId = bookId,
                    recommend = "",
                    isDeleted = false
                )
            )
            --index
        }
    }
    // Writes all relations in one write transaction
    lazyDelegate.value.addRels(bookLists)
}
