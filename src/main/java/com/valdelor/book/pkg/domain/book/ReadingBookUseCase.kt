package com.valdelor.book.pkg.domain.book

import com.valdelor.book.pkg.data.db.dao.ReadingBookDao
import com.valdelor.book.pkg.data.db.mapper.toDomain
import com.valdelor.book.pkg.data.db.mapper.toTable
import com.valdelor.book.pkg.helper.TimeHelper
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class ReadingBookUseCase @Inject constructor(
	private val mDao: ReadingBookDao
) {

	suspend fun addReadingBooks(bookIds: List<String>, startPosition: Int): List<ReadingBook> {
		return withContext(Dispatchers.IO) {
			val now = TimeHelper.now()
			// Positions count up from startPosition in list order, so startPosition 5 with three
			// ids gives 5, 6 and 7, and every record shares the single timestamp taken above.
			val books = bookIds
				.mapIndexed { index, bookId ->
					ReadingBook(
						startPosition + index, bookId, false, now, now, 0L
					)
				}
			mDao.insertAll(books.map { it.toTable() })
			return@withContext books
		}
	}

	suspend fun getAllBooks(): List<ReadingBook> {
		return withContext(Dispatchers.IO) {
			return@withContext mDao.getReadingBooks().map { it.toDomain() }
		}
	}

	suspend fun updateBook(book: ReadingBook): ReadingBook {
		return withContext(Dispatchers.IO) {
			val table = book.toTable()
			mDao.update(listOf(table))
			// The returned object is rebuilt from the mapped table row rather than being the
			// object passed in.
			return@withContext table.toDomain()
		}
	}

	suspend fun updateReadingBooks(readingBooks: List<ReadingBook>) {
		withContext(Dispatchers.IO) {
			mDao.update(readingBooks.map { it.toTable() })
		}
	}

}
