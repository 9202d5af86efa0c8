/*
 * Reads and stores book chapters through ChapterDao, maps rows to domain Chapter objects, and
 * refreshes a book's chapters from a remote source, with each call on the IO dispatcher.
 * updateChapters gets a source prefix and an id from an underscore-joined id, fetches chapters
 * from WeChatUseCase or LinkBookUseCase by that source, and can write them back through the DAO.
 */
package com.valdelor.book.pkg.domain.chapter

import com.blankj.utilcode.util.LogUtils
import com.valdelor.book.pkg.data.db.dao.ChapterDao
import com.valdelor.book.pkg.data.db.mapper.toAdd
import com.valdelor.book.pkg.data.db.mapper.toDomain
import com.valdelor.book.pkg.data.db.mapper.toUpdate
import com.valdelor.book.pkg.data.http.wechat.toChapters
import com.valdelor.book.pkg.domain.book.Chapter
import com.valdelor.book.pkg.domain.book.WeChatUseCase
import com.valdelor.book.pkg.domain.impord.LinkBookUseCase
import com.valdelor.book.pkg.domain.source.BookSource
import com.valdelor.book.pkg.domain.source.toBookSource
import com.valdelor.book.pkg.domain.source.toBookUrl
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class ChapterUseCase @Inject constructor(
    private val mChapterDao: ChapterDao,
    private val mLinkUseCase: LinkBookUseCase,
    private val mWeChatUseCase: WeChatUseCase
) {

    suspend fun getAllChapters() = withContext(Dispatchers.IO) {
        mChapterDao.fetchAllChapters().map { it.toDomain() }.toList()
    }
    suspend fun getBookChapter(bookId: String) = withContext(Dispatchers.IO) {
        mChapterDao.getChapterByBook(bookId).map { it.toDomain() }.toList()
    }

    /**
     * Returns null when the DAO finds no chapter with this id.
     */
    suspend fun getChapterById(id: String)  = withContext(Dispatchers.IO) {
        mChapterDao.getChapterById(id)?.toDomain()
    }


    /**
     * Each chapter is mapped with toAdd(bookId), which ties the stored rows to the given book.
     */
    suspend fun insertChapters(chapters: List<Chapter>, bookId: String): Unit = withContext(Dispatchers.IO) {
        mChapterDao.insertAll(chapters.map { chapter -> chapter.toAdd(bookId) })
    }

    suspend fun updateChapters(bookId: String, rawId: String, addToDb: Boolean = true): List<Chapter> = withContext(Dispatchers.IO) {
        val rawIds = rawId.split("_")
        // Fall back to the book id when the raw id carries no source prefix
        val bookIds = if (rawIds.size < 2) bookId.split("_") else rawIds
        LogUtils.i("updateChapters: bookId: $bookId rawId: $rawId addToDb: $addToDb split $bookIds")
        // With rawId "abc" and bookId "abc", both split into one part, so an empty list comes back
        // and nothing is fetched.
        if (bookIds.size < 2) return@withContext emptyList()
        // Only the first and last parts are used: for "x_y_z" the source comes from "x" and the id
        // is "z".
        val bookSource = bookIds.first().toBookSource()
        val id = bookIds.last()
        val bookUrl = bookSource.toBookUrl(id)
        val chapters: List<Chapter> = when(bookSource) {
            BookSource.PANDA -> emptyList()
            BookSource.WE_CHAT -> mWeChatUseCase.bookChapter(id).toChapters().map { chapter -> chapter.toDomain() }
            else -> mLinkUseCase.getChapters(bookUrl) ?: emptyList()
        }
        // An empty result is not written. Rows keep their fetched bookUid when bookId equals
        // rawId; otherwise bookUid is set to bookId.
        if (addToDb && chapters.isNotEmpty()) {
            mChapterDao.insertAll(chapters.map { chapter ->
                if (bookId == rawId) chapter.toUpdate() else chapter.copy(bookUid = bookId).toUpdate()
            })
        }
        return@withContext chapters
    }
}
