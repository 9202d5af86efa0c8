/*
 * Searches the local database tables for books, notes, reading records and reviews by keyword, and
 * maps each row to its domain model. Each method runs its DAO query on the IO dispatcher. No state
 * is shared between the methods apart from the injected DAOs.
 */
package com.valdelor.panda.shared.domain.search

import helper.to as toReadRecord
import helper.toReview
import mapper.toBook
import mapper.toSelectableNoteInfo
import com.valdelor.panda.shared.data.db.dao.BookDao
import com.valdelor.panda.shared.data.db.dao.NoteDao
import com.valdelor.panda.shared.data.db.dao.ReadRecordDao
import com.valdelor.panda.shared.data.db.dao.ReviewDao
import com.valdelor.panda.shared.domain.book.Book
import com.valdelor.panda.shared.domain.note.SelectableNoteInfo
import com.valdelor.panda.shared.domain.reading.ReadRecord
import com.valdelor.panda.shared.domain.review.Review
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import org.koin.core.component.KoinComponent
import org.koin.core.component.inject

class SearchLocalUseCase : KoinComponent {
    /**
     * Koin's inject() resolves lazily, so each DAO must be registered before the first search that
     * touches it.
     */
    private val bookDao: BookDao by inject()
    private val noteDao: NoteDao by inject()
    private val recordDao: ReadRecordDao by inject()
    private val reviewDao: ReviewDao by inject()

    /**
     * withContext keeps the database query and mapping off the caller's thread. The caller
     * suspends until the mapped list is ready.
     */
    suspend fun searchBook(keyword: String): List<Book> = withContext(Dispatchers.IO) {
        val books = bookDao.searchBooksByTitle(keyword = keyword)
        books.map { it.toBook() }
    }

    suspend fun searchNote(keyword: String): List<SelectableNoteInfo> = withContext(Dispatchers.IO) {
        // How the keyword is matched depends on the DAO query. An empty keyword is passed through
        // unchanged.
        val list = noteDao.searchNotes(keyword = keyword)
        (list.map { it.toSelectableNoteInfo() }).toMutableList()
    }

    suspend fun searchReadRecords(keyword: String): List<ReadRecord> = withContext(Dispatchers.IO) {
        (recordDao.searchReadRecord(keyword).map { it.toReadRecord() }).toMutableList()
    }

    suspend fun searchReviews(keyword: String): List<Review> = withContext(Dispatchers.IO) {
        (reviewDao.searchReview(keyword).map { it.toReview() }).toMutableList()
    }
}
