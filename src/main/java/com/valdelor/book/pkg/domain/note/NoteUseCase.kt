/*
 * Provides note and note-tag reads and writes over NoteDao and TagRelDao, running every DAO call
 * inside withContext(Dispatchers.IO) so callers can use it from any coroutine. Read methods turn
 * DAO rows into Note or, when book data is joined, SelectableNoteInfo through the mapper
 * extensions. Write methods build NoteTable or NoteTagTable rows stamped with
 * TimeHelper.currentTime() and syncTime 0. Deletion goes through update or mark calls on the DAOs,
 * not through row removal.
 */
package com.valdelor.book.pkg.domain.note

import com.valdelor.book.pkg.data.db.dao.NoteDao
import com.valdelor.book.pkg.data.db.dao.TagRelDao
import com.valdelor.book.pkg.data.db.mapper.toDeleteNote
import com.valdelor.book.pkg.data.db.mapper.toNote
import com.valdelor.book.pkg.data.db.mapper.toNoteWithBook
import com.valdelor.book.pkg.data.db.mapper.toTable
import com.valdelor.book.pkg.data.db.table.NoteTable
import com.valdelor.book.pkg.data.db.table.tag.NoteTagTable
import com.valdelor.panda.shared.domain.tag.Tag
import com.valdelor.book.pkg.helper.IdGenerator
import com.valdelor.book.pkg.helper.TimeHelper
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/**
 * Holds no state beyond the two injected DAOs, so one instance can be shared.
 */
class NoteUseCase @Inject constructor(
    private val mNoteDao: NoteDao,
    private val mTagRelDao: TagRelDao
) {

    /**
     * The safe call skips mapping and yields null when the DAO finds no row.
     */
    suspend fun getNoteById(id: String): Note? {
        return withContext(Dispatchers.IO) {
            mNoteDao.getNoteById(id)?.toNote()
        }
    }

    suspend fun getNoteWithBook(id: String): SelectableNoteInfo? {
        return withContext(Dispatchers.IO) {
            mNoteDao.getNoteWithBook(id)?.toNoteWithBook()
        }
    }

    suspend fun getNoteByTimeRange(startTime: Long, endTime: Long): List<Note> {
        return withContext(Dispatchers.IO) {
            // map already returns a List; the trailing toList makes another copy.
            mNoteDao.getNotesByTimeRange(startTime, endTime).map { it.toNote() }.toList()
        }
    }

    suspend fun getAllNote(): List<SelectableNoteInfo> {
        return withContext(Dispatchers.IO) {
            mNoteDao.getAllNoteWithBook().map { it.toNoteWithBook() }.toList()
        }
    }

    suspend fun getNotesByBooks(ids: List<String>): List<SelectableNoteInfo> {
        return withContext(Dispatchers.IO) {
            mNoteDao.getNotesByBookId(ids).map { it.toNoteWithBook() }
        }
    }

    /**
     * Wraps the single id in a list to reuse the multi-book query, but maps to plain Note without
     * book data.
     */
    suspend fun getBookNote(bookId: String): List<Note> {
        return withContext(Dispatchers.IO) {
            mNoteDao.getNotesByBook(listOf(bookId)).map { it.toNote() }.toList()
        }
    }

    suspend fun getCollectedNotes(): List<SelectableNoteInfo> {
        return withContext(Dispatchers.IO) {
            mNoteDao.getCollectedNoteWithBook().map { it.toNoteWithBook() }.toList()
        }
    }

    suspend fun getNotesByTagIds(ids: List<String>): List<SelectableNoteInfo> {
        return withContext(Dispatchers.IO) {
            mNoteDao.getNotesByTagId(ids).map { it.toNoteWithBook() }
        }
    }

    /**
     * Single-id form of getNotesByTagIds, using the same DAO query.
     */
    suspend fun getNotesByTagId(id: String): List<SelectableNoteInfo> {
        return withContext(Dispatchers.IO) {
            mNoteDao.getNotesByTagId(listOf(id)).map { it.toNoteWithBook() }
        }
    }

    suspend fun getCollectedNoteCount(): Int {
        return withContext(Dispatchers.IO) {
            mNoteDao.getCollectedNoteCount()
        }
    }

    /**
     * The returned Long is the DAO insert result, not the generated string id.
     */
    suspend fun addNote(bookId: String, chapterUid: String?, note: String, thought: String): Long {
        return withContext(Dispatchers.IO) {
            val currentTime = TimeHelper.currentTime()
            val noteTable = NoteTable(
                bookUid = bookId,
                chapterUid = chapterUid,
                note = note,
                thought = thought,
                isFavorite = false,
                id = IdGenerator.generateId(),
                isDeleted = false,
                createTime = currentTime,
                updateTime = currentTime,
                syncTime = 0
            )
            // The new row is not a favorite and not deleted, has equal create and update times,
            // and has syncTime 0.
            mNoteDao.insert(noteTable)
        }
    }

    suspend fun markNoteDeleted(note: Note) {
        withContext(Dispatchers.IO) {
            // toDeleteNote converts the note, and update then writes it over the existing row.
            mNoteDao.update(note.toDeleteNote())
        }
    }

    suspend fun markNotesFavorite(ids: List<String>, isFavorite: Boolean) {
        withContext(Dispatchers.IO) {
            mNoteDao.markNotesFavorite(ids, isFavorite)
        }
    }

    suspend fun transNotes(ids: List<String>, toBook: String) {
        withContext(Dispatchers.IO) {
            mNoteDao.transNotes(ids, toBook)
        }
    }

    suspend fun deleteNotes(noteIds: List<String>) {
        withContext(Dispatchers.IO) {
            // Notes are marked first, then their tag links, both inside the same IO block.
            mNoteDao.markNotesDeleted(noteIds)
            mNoteDao.markNoteTagDeleted(noteIds)
        }
    }

    suspend fun markNoteTagsDeleted(id: String) {
        withContext(Dispatchers.IO) {
            val currentTime = TimeHelper.currentTime()
            // All tag links of this note id are marked with one shared timestamp.
            mTagRelDao.markNoteTagsDeleted(id, currentTime)
        }
    }

    /**
     * An empty tag list still calls insertNoteTags, with an empty list.
     */
    suspend fun insertNoteTags(note: Note, tags: List<Tag>) {
        withContext(Dispatchers.IO) {
            // With three tags at time T, the rows get positions 2, 3 and 4 and times T+1, T+2 and
            // T+3, so each link has a distinct time in list order.
            val currentTime = TimeHelper.currentTime()
            // Tags are counted from 1; the sort order is one above that count
            val noteTagTables = tags.mapIndexed { index, tag ->
                NoteTagTable(
                    noteId = note.id,
                    tagId = tag.id,
                    position = index + 2,
                    isDeleted = false,
                    createTime = currentTime + index + 1,
                    updateTime = currentTime + index + 1,
                    syncTime = 0
                )
            }
            mTagRelDao.insertNoteTags(noteTagTables)
        }
    }

    suspend fun updateNote(note: Note): Long {
        return withContext(Dispatchers.IO) {
            // Saves through insert rather than update, writing the full row built by toTable.
            mNoteDao.insert(note.toTable())
        }
    }

    suspend fun updateNotes(note: List<Note>) {
        withContext(Dispatchers.IO) {
            // Batch form of updateNote, sending all converted rows in one insertAll call.
            mNoteDao.insertAll(note.map { it.toTable() })
        }
    }
}
