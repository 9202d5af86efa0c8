package com.valdelor.book.pkg.domain.book

import com.blankj.utilcode.util.LogUtils
import com.valdelor.book.pkg.data.db.dao.BookDao
import com.valdelor.book.pkg.data.db.mapper.toAdd
import com.valdelor.book.pkg.data.db.mapper.toDomain
import com.valdelor.book.pkg.data.db.mapper.toUpdate
import com.valdelor.book.pkg.domain.progress.Progress
import com.valdelor.book.pkg.domain.source.BookSource
import com.valdelor.book.pkg.helper.IdGenerator
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import javax.inject.Inject

class BookUseCase @Inject constructor(private val mBookDao: BookDao) {

    /**
     * Builds a new Book from a search result and its Progress, inserts it, and returns the
     * inserted entity mapped back to the domain, without reading it again from the database.
     */
    suspend fun addSearchBook(
        bookSource: BookSource,
        id: String,
        cover: String,
        wordCount: Int,
        intro: String,
        name: String,
        author: String,
        translator: String,
        publisher: String,
        isbn: String,
        progress: Progress,
        addTime: Long,
        position: Int,
        price: Int,
        pubDate: Long
    ): Book {
        return withContext(Dispatchers.IO) {
            LogUtils.i("addSearchBook $name $author $translator $publisher $isbn")
            // Local book id derived from the source's book id and the source
            val bookId = IdGenerator.generate(id, bookSource)
            // The four progress fields are copied as they are, while currentProgress is set to 0
            // below.
            val progressType = progress.progressType
            val totalProgress = progress.totalProgress
            val startChapter = progress.startChapter
            val endChapter = progress.endChapter
            // A new book starts unread, not deleted and not archived, with updateTime equal to
            // addTime and a syncTime of 0.
            val book = Book(
                bookId,
                id,
                name,
                cover,
                author,
                summary = intro,
                translator = translator,
                publisher = publisher,
                pubDate = pubDate,
                isbn = isbn,
                wordCount = wordCount,
                position = position,
                progressType = progressType,
                totalProgress = totalProgress,
                startChapter = startChapter,
                endChapter = endChapter,
                currentProgress = 0,
                isDeleted = false,
                price = price,
                isArchived = false,
                createTime = addTime,
                updateTime = addTime,
                syncTime = 0L
            ).toAdd()
            // The single book is wrapped in a one-element list to reuse the batch insert.
            mBookDao.insertAll(listOf(book))
            book.toDomain()
        }
    }

    /**
     * Delegates to deleteBooks so single and batch deletes take the same path.
     */
    suspend fun deleteBook(bookId: String) {
        deleteBooks(listOf(bookId))
    }

    suspend fun deleteBooks(bookIds: List<String>) {
        withContext(Dispatchers.IO) {
            mBookDao.markBooksDeleted(bookIds)
            // Note ids are read before markBookNoteDeleted runs, so the ids gathered here are the
            // ones whose note tags are marked at the end.
            val noteIds = mBookDao.getNoteIdsByBookId(bookIds)
            mBookDao.markBookTagDeleted(bookIds)
            mBookDao.markBookChapterDeleted(bookIds)
            mBookDao.markBookNoteDeleted(bookIds)
            mBookDao.markBookReadRecordsDeleted(bookIds)
            mBookDao.markBookReadStatusDeleted(bookIds)
            mBookDao.markBookReviewDeleted(bookIds)
            // When the books have no notes, the note-tag update is skipped rather than being
            // called with an empty list.
            if (noteIds.isNotEmpty()) {
                mBookDao.markNoteTagDeleted(noteIds)
            }
        }
    }

    suspend fun getAllBooks(): List<Book> = withContext(Dispatchers.IO) {
        mBookDao.getAllBooks().map { it.toDomain() }
    }

    suspend fun getBook(bookId: String): Book? = withContext(Dispatchers.IO) {
        mBookDao.queryBook(bookId)?.toDomain()
    }

    suspend fun getBooksByIds(bookIds: List<String>): List<Book> = withContext(Dispatchers.IO) {
        mBookDao.getBooksByIds(bookIds).map { it.toDomain() }
    }

    suspend fun getBooksByTagId(tagId: String): List<Book> = withContext(Dispatchers.IO) {
        mBookDao.getBooksByTagId(tagId).map { it.toDomain() }.toList()
    }

    /**
     * All books go to the DAO in one update call after each is converted with toUpdate.
     */
    suspend fun updateAllBooks(books: List<Book>) {
        withContext(Dispatchers.IO) {
            mBookDao.update(books.map { it.toUpdate() })
        }
    }

    suspend fun updateBook(book: Book): Book = withContext(Dispatchers.IO) {
        val update = book.toUpdate()
        mBookDao.update(listOf(update))
        // Returns the entity that was written, mapped back to a domain Book, instead of querying
        // the row again.
        update.toDomain()
    }

    suspend fun markBooksArchived(bookIds: List<String>, archived: Boolean) {
        withContext(Dispatchers.IO) {
            LogUtils.i("markBooksArchived: $bookIds $archived")
            // The Boolean is stored as an integer flag, so archived = true writes 1 and false
            // writes 0 for every listed id.
            mBookDao.markBooksArchived(bookIds, if (archived) 1 else 0)
        }
    }
}
