/*
 * Exposes every note operation behind one class, and each method only forwards its arguments. Some
 * go to a function in the same package; others go to a short-lived command object built with this
 * instance, whose run() does the work. The class holds no state besides the three DAOs, so calls
 * need no particular order. All methods are suspend, so they must run inside a coroutine.
 */
package com.valdelor.panda.shared.domain.note

import com.valdelor.panda.shared.data.db.dao.NoteDao
import com.valdelor.panda.shared.data.db.dao.NoteImageDao
import com.valdelor.panda.shared.data.db.dao.NoteTagDao
import com.valdelor.panda.shared.domain.tag.Tag

/**
 * 书简用例：每个方法交给同一包中的实现（*Body、Mark*、Get* 等）去读写三个 DAO。
 */
class NoteUseCase(
    internal val noteDao: NoteDao,
    internal val noteImageDao: NoteImageDao,
    internal val noteTagDao: NoteTagDao,
) {

    suspend fun addNote(bookId: String, chapterUid: String, note: String, thought: String): Long =
        addNoteBody(bookId, chapterUid, note, thought)

    suspend fun addNoteImages(drafts: List<NoteImageDraft>, noteId: String): List<NoteImage> =
        addNoteImagesBody(drafts, noteId)

    suspend fun getNoteImages(noteId: String): List<NoteImage> = noteImages(noteId)

    suspend fun getAllNotes(): List<SelectableNoteInfo> = getAllNoteBody()

    suspend fun getNoteById(id: String): Note? = noteById(id)

    suspend fun getNoteWithBook(noteId: String): SelectableNoteInfo? = noteWithBook(noteId)

    suspend fun getNotesByBooks(bookIds: List<String>): List<SelectableNoteInfo> = notesByBooks(bookIds)

    suspend fun getNotesByTagId(tagId: String): List<SelectableNoteInfo> = notesByTagId(tagId)

    /**
     * A new GetNotesByTagIds is created on each call and dropped after run(), so nothing carries
     * over between calls.
     */
    suspend fun getNotesByTagIds(tagIds: List<String>): List<SelectableNoteInfo> = GetNotesByTagIds(this, tagIds).run()

    suspend fun getNoteByTimeRange(startTime: Long, endTime: Long): List<Note> = noteByTimeRange(startTime, endTime)

    suspend fun getBookSelectableNotes(bookId: String): List<SelectableNote> = getBookSelectableNotesBody(bookId)

    suspend fun getCollectedNoteCount(): Int = collectedNoteCount()

    suspend fun getCollectedNotes(): List<SelectableNoteInfo> = collectedNotes()

    /**
     * Unlike the Mark commands, InsertNoteTags takes the tags first and the use case second, so
     * keep that argument order when changing it.
     */
    suspend fun insertNoteTags(note: Note, tags: List<Tag>) = InsertNoteTags(tags, this, note).run()

    suspend fun moveNotesToChapter(noteIds: List<String>, chapterUid: String) =
        MoveNotesToChapter(noteIds, this, chapterUid).run()

    suspend fun attachNotesWithBook(noteIds: List<String>, bookId: String) = transNotes(noteIds, bookId)

    suspend fun deleteNotes(noteIds: List<String>) = deleteNotesBody(noteIds)

    suspend fun markNoteDeleted(note: Note) = MarkNoteDeleted(this, note).run()

    suspend fun markNoteTagsDeleted(noteId: String) = MarkNoteTagsDeleted(this, noteId).run()

    suspend fun markNoteImageDeleted(imageId: String) = MarkNoteImageDeleted(this, imageId).run()

    suspend fun markNoteImagesDeleted(noteId: String) = MarkNoteImagesDeleted(this, noteId).run()

    suspend fun markNotesFavorite(noteIds: List<String>, isFavorite: Boolean) =
        MarkNotesFavorite(this, noteIds, isFavorite).run()
}
