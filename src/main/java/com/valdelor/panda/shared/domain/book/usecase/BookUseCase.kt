/*
 * Reads, writes, soft-deletes and archives books through BookDao. It converts between the domain
 * Book and the BookTable row with the toBook and toBookTable mappers. Every method does its DAO
 * work inside withContext(Dispatchers.IO), so callers can invoke it from any coroutine. Reads map
 * rows to Book and updates map Book to rows, while addBook builds its row field by field instead
 * of using the mapper. deleteBooks spreads the removal across each related table.
 */
package com.valdelor.panda.shared.domain.book.usecase

import com.valdelor.panda.shared.data.db.dao.BookDao
import com.valdelor.panda.shared.domain.book.Book
import com.valdelor.panda.shared.helper.ContentChecks
import com.valdelor.panda.shared.helper.TimeUtils
import app.data.table.BookTable
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import mapper.toBook
import mapper.toBookTable

class BookUseCase(private val bookDao: BookDao) {

    /**
     * Returns null when findById finds no row; otherwise the row is mapped through toBook.
     */
    suspend fun getBook(bookId: String): Book? {
        return withContext(Dispatchers.IO) {
            val bookTable = bookDao.findById(bookId)
            bookTable?.let { it.toBook() }
        }
    }

    /**
     * Passes the whole id list to the DAO in one call and maps each returned row with toBook.
     */
    suspend fun getBooksByIds(bookIds: List<String>): List<Book> {
        return withContext(Dispatchers.IO) {
            val bookTables = bookDao.findBooksByIds(bookIds)
            bookTables.map { it.toBook() }
        }
    }

    suspend fun getAllBooks(): List<Book> {
        return withContext(Dispatchers.IO) {
            val bookTables = bookDao.loadAll()
            bookTables.map { it.toBook() }
        }
    }

    /**
     * Inserts a single row by wrapping it in a one-element list for insertAll.
     */
    suspend fun addBook(book: Book) {
        withContext(Dispatchers.IO) {
            // Book.rawId becomes rawId and Book.id the row id. progressType is stored by
            // ordinal, so reordering that enum changes what existing rows mean.
            val bookTable = BookTable(
                rawId = book.rawId,
                name = book.name,
                cover = book.cover,
                author = book.author,
                authorIntro = book.authorIntro,
                intro = book.summary,
                translator = book.translator,
                publisher = book.publisher,
                pubDate = book.pubDate,
                isbn = book.isbn,
                wordCount = book.wordCount,
                position = book.position,
                progressType = book.progressType.ordinal,
                totalProgress = book.totalProgress,
                currentProgress = book.currentProgress,
                startChapter = book.startChapter,
                endChapter = book.endChapter,
                isArchived = book.isArchived,
                primaryColor = book.primaryColor,
                price = book.price,
                id = book.id,
                createTime = book.createTime,
                updateTime = book.updateTime,
            )
            bookDao.insertAll(listOf(bookTable))
        }
    }

    /**
     * The returned Book is rebuilt from the row that was written, through a toBookTable then
     * toBook round trip, rather than read back from the database.
     */
    suspend fun updateBook(book: Book): Book {
        return withContext(Dispatchers.IO) {
            val bookTable = book.toBookTable()
            bookDao.updateAll(listOf(bookTable))
            bookTable.toBook()
        }
    }

    /**
     * Maps every book to its row and sends them all to updateAll in a single call.
     */
    suspend fun updateAllBooks(books: List<Book>) {
        withContext(Dispatchers.IO) {
            val bookTables = books.map {
                it.toBookTable()
            }
            bookDao.updateAll(bookTables)
        }
    }

    // Soft-deletes the books and everything attached to them; each statement takes its own timestamp.
    suspend fun deleteBooks(bookIds: List<String>) {
        withContext(Dispatchers.IO) {
            bookDao.removeBooks(bookIds, TimeUtils.currentTimeMillis())

            // Note uids are collected before removeNotes runs, so the note-tag cleanup at the end
            // works from the notes as they stood before that step.
            val noteUids = bookDao.getNoteUidsByBooks(bookIds)
            bookDao.removeBookTags(bookIds, TimeUtils.currentTimeMillis())
            bookDao.removeChapters(bookIds, TimeUtils.currentTimeMillis())
            bookDao.removeNotes(bookIds, TimeUtils.currentTimeMillis())
            bookDao.removeRecords(bookIds, TimeUtils.currentTimeMillis())
            bookDao.removeReadStatus(bookIds, TimeUtils.currentTimeMillis())
            bookDao.removeReviews(bookIds, TimeUtils.currentTimeMillis())
            // Skipped when the books have no notes, so removeNoteTags is never called with an
            // empty list.
            if (noteUids.isNotEmpty()) {
                bookDao.removeNoteTags(noteUids, TimeUtils.currentTimeMillis())
            }
        }
    }

    suspend fun markBooksArchived(bookIds: List<String>, archived: Boolean) {
        withContext(Dispatchers.IO) {
            ContentChecks.assertContentValid("markBooksArchived: ${bookIds} ${archived}")
            // The DAO takes the flag as an integer: archived true becomes 1 and false becomes 0.
            // All listed books share the single timestamp now.
            val isArchivedValue = if (archived) 1 else 0
            val now = TimeUtils.currentTimeMillis()
            bookDao.markBooksArchived(bookIds, isArchivedValue, now)
        }
    }
}
