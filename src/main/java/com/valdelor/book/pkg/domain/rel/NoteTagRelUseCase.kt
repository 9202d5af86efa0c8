package com.valdelor.book.pkg.domain.rel

import com.blankj.utilcode.util.LogUtils
import com.valdelor.book.pkg.data.db.dao.TagRelDao
import com.valdelor.book.pkg.data.db.mapper.toDomain
import com.valdelor.book.pkg.data.db.mapper.toTable
import com.valdelor.book.pkg.data.db.table.tag.BookTagTable
import com.valdelor.book.pkg.data.db.table.tag.NoteTagTable
import com.valdelor.book.pkg.helper.TimeHelper
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class NoteTagRelUseCase @Inject constructor(
    private val mTagRelDao: TagRelDao
) {
    suspend fun getNoteTagRelsByTagId(tagId: String): List<NoteTagRel> {
        return withContext(Dispatchers.IO) {
            // Loads every note–tag relation and filters by tagId in memory, so the cost grows with
            // the whole table, not just the matches.
            mTagRelDao.getAllNoteTagRels().filter { it.tagId == tagId }.map { it.toDomain() }
        }
    }

    suspend fun getNoteTagRelsByNoteId(noteId: String): List<NoteTagRel> {
        return withContext(Dispatchers.IO) {
            mTagRelDao.getAllNoteTagRelsByBookId(noteId).map { it.toDomain() }
        }
    }


    suspend fun markNoteTagDeleted(tagId: String) {
        withContext(Dispatchers.IO) {
            mTagRelDao.markNoteTagDeletedByTagId(tagId)
        }
    }

    suspend fun markBookTagDeleted(tagId: String, bookId: String) {
        withContext(Dispatchers.IO) {
            // The single timestamp from TimeHelper.now() is handed to the DAO with the tag and
            // book ids.
            val now = TimeHelper.now()
            mTagRelDao.markBookListDeletedByTagAndBook(tagId, bookId, now)
        }
    }

    suspend fun removeNotesFromTag(bookIds: ArrayList<String>, tagId: String) {
        withContext(Dispatchers.IO){
            mTagRelDao.removeNotesFromTag(bookIds, tagId)
        }
    }

    suspend fun updateRels(rels: List<BookTagRel>) {
        withContext(Dispatchers.IO) {
            mTagRelDao.updateBookTagRel(rels.map { it.toTable() })
        }
    }

    suspend fun addRels(data: List<BookTagTable>) {
        withContext(Dispatchers.IO) {
            mTagRelDao.insertBookTags(data)
        }
    }

    /**
     * Builds one row for each note–tag pair, so 2 notes and 3 tags give 6 rows, all with the same
     * create and update time and syncTime 0.
     */
    suspend fun attachNotesWithTags(noteIds: List<String>, tagIds: List<String>) {
        withContext(Dispatchers.IO) {
            val now = TimeHelper.now()
            val tables = mutableListOf<NoteTagTable>()
            noteIds.toList().forEach { noteId ->
                var order = -1
                tagIds.forEach { tagId ->
                    val table = NoteTagTable(
                        noteId = noteId, tagId = tagId, position = order,
                        isDeleted = false, createTime = now, updateTime = now,
                        syncTime = 0L
                    )
                    order -= 1
                    tables.add(table)
                }
            }
            LogUtils.i("attachNotesWithTags noteIds: $noteIds tagIds: $tagIds")
            LogUtils.i("attachNotesWithTags tables: $tables")
            // All rows go to the DAO in a single call, after the whole list is built.
            mTagRelDao.attachNoteWithNoteTagOnConflictAbort(tables)
        }
    }

}
