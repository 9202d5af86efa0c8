/*
 * Searches local database tables by keyword: books, notes, reading records and reviews. Each
 * method runs its DAO query on Dispatchers.IO, so callers may suspend from the main thread, and
 * maps each row to a domain type.
 */
package com.valdelor.book.pkg.domain.search

import com.valdelor.book.pkg.data.db.dao.BookDao
import com.valdelor.book.pkg.data.db.dao.NoteDao
import com.valdelor.book.pkg.data.db.dao.ReadRecordDao
import com.valdelor.book.pkg.data.db.dao.ReviewDao
import com.valdelor.book.pkg.data.db.mapper.toDomain
import com.valdelor.book.pkg.data.db.mapper.toNoteWithBook
import com.valdelor.book.pkg.domain.book.Book
import com.valdelor.book.pkg.domain.note.SelectableNoteInfo
import com.valdelor.book.pkg.domain.reading.ReadRecord
import com.valdelor.book.pkg.domain.review.Review

import javax.inject.Inject

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/**
 * The four DAOs are injected and independent; no state is shared between the search methods.
 */
class SearchLocalUseCase @Inject constructor(
    private val mBookDao: BookDao,
    private val mNoteDao: NoteDao,
    private val mReadRecordDao: ReadRecordDao,
    private val mReviewDao: ReviewDao
) {
    /**
     * The keyword is handed to the DAO unchanged, so how it matches and how empty input behaves
     * depend on that DAO's query.
     */
    suspend fun searchBook(keyword: String): List<Book> = withContext(Dispatchers.IO) {
        mBookDao.searchBooks(keyword).map { it.toDomain() }
    }

    suspend fun searchNote(keyword: String): List<SelectableNoteInfo> = withContext(Dispatchers.IO) {
        mNoteDao.searchNote(keyword).map { it.toNoteWithBook() }.toMutableList()
    }

    suspend fun searchReadRecords(keyword: String): List<ReadRecord> = withContext(Dispatchers.IO) {
        mReadRecordDao.searchReadRecords(keyword).map { it.toDomain() }.toMutableList()
    }

    suspend fun searchReviews(keyword: String): List<Review> = withContext(Dispatchers.IO) {
        mReviewDao.searchReviews(keyword).map { it.toDomain() }.toMutableList()
    }
}
