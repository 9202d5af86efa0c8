/*
 * Rewrites stored chapter ids and note chapter references on the IO dispatcher so they carry a
 * single wc_ prefix. upgradeChapterId reads every chapter and note before either try block, so a
 * read failure reaches the caller. It then runs two independent passes that build copies of the
 * affected rows and hand them to each DAO's insertAll. An exception inside one pass is logged and
 * does not stop the other.
 */
package com.valdelor.book.pkg.domain

import com.blankj.utilcode.util.LogUtils
import com.valdelor.book.pkg.data.db.dao.ChapterDao
import com.valdelor.book.pkg.data.db.dao.NoteDao
import com.valdelor.book.pkg.data.db.table.ChapterTable
import com.valdelor.book.pkg.data.db.table.NoteTable
import com.valdelor.book.pkg.helper.TimeHelper

import logging.ErrorLogger

import javax.inject.Inject
import javax.inject.Singleton

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

@Singleton
class UpgradeUseCase @Inject constructor(
    private val mChapterDao: ChapterDao,
    private val mNoteDao: NoteDao
) {

    suspend fun upgradeChapterId(): Unit =
        withContext(Dispatchers.IO) {
            // 处理 ChapterTable 中的 wc_wc_ 前缀问题
            val chapters = mChapterDao.fetchAllChapters()
            // 处理 NoteTable 中的 chapterUid 前缀问题
            val notes = mNoteDao.getAllNoteTable()
            try {
                val newChapters = mutableListOf<ChapterTable>()
                chapters.forEach {
                    // 查找 wc_wc_ 开头的 chapterID
                    if (it.id.startsWith("wc_wc_")) {
                        // For "wc_wc_12_34" the parts are [wc, wc, 12, 34]; only the last two are
                        // kept, giving "wc_12_34".
                        val url = it.id.split("_")
                        val newChapter = it.copy(id = "wc_" + url[url.size - 2] + "_" + url[url.size - 1])
                        LogUtils.i("upgradeChapterId ${newChapter.id} $url")
                        newChapters.add(newChapter)
                    }
                }
                // Only the rewritten copies are passed; chapters without the doubled prefix are
                // not in the batch.
                mChapterDao.insertAll(newChapters)
            } catch (e: Exception) {
                ErrorLogger.log("UpgradeUseCase chapter: ", e)
            }

            try {
                val newNotes = mutableListOf<NoteTable>()
                val now = TimeHelper.currentTime()
                notes.forEach { note ->
                    val chapterUid = note.chapterUid
                    // Notes with a null or empty chapterUid are left out of the batch.
                    if (chapterUid.isNullOrEmpty()) {
                        return@forEach
                    }

                    if(chapterUid.startsWith("wc_wc_")) {
                        val url = chapterUid.split("_")
                        val newChapterUid = "wc_${url[url.size - 2]}_${url[url.size - 1]}"
                        val newNote  = note.copy(chapterUid = newChapterUid, updateTime = now)
                        newNotes.add(newNote)
                    } else if(note.bookUid.startsWith("wc_") && !chapterUid.startsWith("wc_")) {
                        val newNote  = note.copy(chapterUid = "wc_$chapterUid", updateTime = now)
                        newNotes.add(newNote)
                    }
                }
                mNoteDao.insertAll(newNotes)
            } catch (e: Exception) {
                ErrorLogger.log("UpgradeUseCase notes: ", e)
            }
        }
}
