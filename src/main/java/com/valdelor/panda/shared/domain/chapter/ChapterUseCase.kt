/*
 * Runs each chapter read or write on Dispatchers.IO through withContext, so callers can use any
 * coroutine, and passes the work to ChapterDao. The DAO and the two use cases come from Koin.
 * updateChapterStatus passes this instance to fetchChapters, so that function reaches these
 * dependencies through it.
 */
package com.valdelor.panda.shared.domain.chapter

import com.valdelor.panda.shared.data.db.dao.ChapterDao
import com.valdelor.panda.shared.domain.import_.WeChatUseCase
import com.valdelor.panda.shared.domain.search.PandaUseCase
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import org.koin.core.component.KoinComponent
import org.koin.core.component.inject

class ChapterUseCase(): KoinComponent {
    /**
     * Injected lazily by Koin on first access, so Koin must be started before any method here
     * runs.
     */
    internal val chapterDao by inject<ChapterDao>()
    internal val weChatUseCase by inject<WeChatUseCase>()
    internal val pandaUseCase by inject<PandaUseCase>()
    suspend fun getAllChapters(): List<Chapter> = withContext(Dispatchers.IO) { chapterDao.getAllChapters() }

    suspend fun getBookChapter(bookId:String): List<Chapter> = withContext(Dispatchers.IO) { chapterDao.getBookChapters(bookId,false) }
    /**
     * Same DAO query as getBookChapter, but with its flag set to true instead of false.
     */
    suspend fun getBookLevelChapters(bookId:String): List<Chapter> = withContext(Dispatchers.IO) { chapterDao.getBookChapters(bookId,true) }
    /**
     * Maps toBeFinished to the value of FinishedStatus.Finished, or else TBD, and writes it for
     * chapterId.
     */
    suspend fun updateChapters(chapterId:String, bookId:String, toBeFinished:Boolean){
        withContext(Dispatchers.IO) {
            chapterDao.getBookChapters(bookId,true).firstOrNull()
            if (toBeFinished){
                chapterDao.markChapterAsFinished(chapterId, FinishedStatus.Finished.value)
            }else{
                chapterDao.markChapterAsFinished(chapterId, FinishedStatus.TBD.value)
            }
        }

    }
    suspend fun getChaptersByIds(ids: List<String>): List<Chapter> {
        return withContext(Dispatchers.IO) { chapterDao.getChaptersByIds(ids) }
    }
    suspend fun insertChapters(bookId: String, chapters: List<Chapter>): List<String> {
        return withContext(Dispatchers.IO) { chapterDao.insertChapters(bookId,chapters) }
    }
    /**
     * This overload, chosen by its list parameter, stores the chapters' time values through
     * updateTimeref.
     */
    suspend fun updateChapters(chapters: List<Chapter>){
        return withContext(Dispatchers.IO) { chapterDao.updateTimeref(chapters) }
    }

    /**
     * Fetches the book's chapters from its source (rawId, or bookId when rawId is a Panda id);
     * addToDb also stores them under bookId. A Panda book or a failed fetch gives an empty list.
     */
    suspend fun updateChapterStatus(bookId: String, rawId: String, addToDb: Boolean): List<Chapter> =
        fetchChapters(this, rawId, bookId, addToDb)
}
