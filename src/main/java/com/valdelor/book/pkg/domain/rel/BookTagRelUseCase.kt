package com.valdelor.book.pkg.domain.rel

import com.valdelor.book.pkg.data.db.dao.TagRelDao
import com.valdelor.book.pkg.data.db.mapper.toDomain
import com.valdelor.book.pkg.data.db.mapper.toTable
import com.valdelor.book.pkg.data.db.table.tag.BookTagTable
import com.valdelor.book.pkg.helper.TimeHelper
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import javax.inject.Inject

class BookTagRelUseCase @Inject constructor(
    private val mTagRelDao: TagRelDao
) {

    suspend fun getBookTagRelsByBookId(bookId: String): List<BookTagRel> = withContext(Dispatchers.IO) {
        return@withContext mTagRelDao.getAllBookTagRelsByBookId(bookId).map { it.toDomain() }
    }

    suspend fun getBookTagRelsByTagId(tagId: String): List<BookTagRel> = withContext(Dispatchers.IO) {
        return@withContext mTagRelDao.getAllBookTagRelsByTagId(tagId).map { it.toDomain() }
    }

    suspend fun markBookTagDeleted(tagId: String): Unit = withContext(Dispatchers.IO) {
        // One timestamp is taken per call, so every row marked for this tag gets the same time.
        val time = TimeHelper.currentTime()
        mTagRelDao.markBookTagDeletedByTagId(tagId, time)
    }

    suspend fun addRels(data: List<BookTagTable>): Unit = withContext(Dispatchers.IO) {
        mTagRelDao.insertBookTags(data)
    }

    suspend fun updateRels(rels: List<BookTagRel>): Unit = withContext(Dispatchers.IO) {
        mTagRelDao.updateBookTagRel(rels.map { it.toTable() })
    }

    suspend fun attachBooksWithTags(bookIds: List<String>, tagIds: List<String>): Unit
    = withContext(Dispatchers.IO) {
        // The single time read here goes into every row built below, so a batch shares identical
        // times.
        val time = TimeHelper.currentTime()
        val rels = ArrayList<BookTagTable>()
        // distinct stops a book id that is listed twice from producing the same book–tag rows
        // twice.
        for (bookId in bookIds.distinct()) {
            // positions count down from -1 for each book
            var sortIndex = -1
            for (tagId in tagIds) {
                // For tagIds [a, b], each book gets a row for a at -1 and b at -2, following the
                // order of tagIds.
                rels += BookTagTable(bookId, tagId, sortIndex, false, time, time, 0L)
                --sortIndex
            }
        }
        mTagRelDao.attachBookWithBookTagOnConflictAbort(rels)
    }

    suspend fun removeBooksFromTag(bookIds: ArrayList<String>, tagId: String): Unit
    = withContext(Dispatchers.IO) {
        mTagRelDao.removeBooksFromTag(bookIds, tagId)
    }
}
