package com.valdelor.panda.shared.domain.note

import com.valdelor.panda.shared.data.db.dao.NoteDao
import com.valdelor.panda.shared.data.db.dao.NoteImageDao
import com.valdelor.panda.shared.data.db.dao.TagDao
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import org.koin.core.component.KoinComponent
import org.koin.core.component.inject

/**
 * DAOs are resolved lazily through Koin, and every call moves to Dispatchers.Default, so callers
 * may invoke these from any coroutine context.
 */
class NoteUseCase : KoinComponent {

    private val noteDao: NoteDao by inject()
    private val tagDao: TagDao by inject()
    private val imageDao: NoteImageDao by inject()

    suspend fun addNote(
        bookId: String,
        title: String,
        content: String,
        chapter: String
    ): List<Note>? = withContext(Dispatchers.Default) {
        noteDao.getNotesByTitleAndBook(bookId, title)
    }

    // 根据笔记获取书籍
    suspend fun getNoteWithBook(noteId: String): Note? {
        return withContext(Dispatchers.Default) {
            noteDao.getNoteById(noteId)
        }
    }

    // 根据 ID 查询笔记
    suspend fun getNoteById(id: String): Note? {
        return withContext(Dispatchers.Default) {
            noteDao.getNoteById(id)
        }
    }

    // 按标签筛选笔记
    suspend fun getNotesByTagIds(tagIds: ArrayList<String>): List<Note> {
        return withContext(Dispatchers.Default) {
            noteDao.getNotesByTagIds(tagIds)
        }
    }

    // 按特定标签查询笔记
    suspend fun getNotesByTagId(tagId: String): List<Note> {
        return withContext(Dispatchers.Default) {
            // 1. 先查询 NoteTagCrossRef 拿到所有对应的 noteId
            val noteIds = tagDao.getNoteIdsByTagId(tagId)
            // Returns early so the note query never runs with an empty id list.
            if (noteIds.isEmpty()) return@withContext emptyList()
            // 2. 根据这些 noteId 查询对应的 Note
            noteDao.getNotesByIds(noteIds)
        }
    }


    suspend fun insertNoteTags(note: Note, tagIds: ArrayList<String>) {
        withContext(Dispatchers.Default) {
            // Existing links are removed first, so tagIds replaces the note's tags rather than
            // adding to them; an empty list leaves the note with no tags.
            tagDao.deleteCrossRefsByNoteId(note.id)
            val crossRefList = tagIds.map { tagId ->
                NoteTagCR(
                    noteId = note.id,
                    tagId = tagId,
                    updatedAt = currentTime()
                )
            }
            tagDao.insertNoteTagCRs(crossRefList)
        }
    }

    suspend fun getNotesByBooks(bookIds: List<String>): List<Note> {
        return withContext(Dispatchers.Default) {
            noteDao.getNotesByBooks(bookIds)
        }
    }

    // 将笔记移动到指定章节
    suspend fun moveNotesToChapter(notes: List<Note>, chapterId: String) {
        withContext(Dispatchers.Default) {
            // The notes passed in are not modified; updated copies with a fresh updatedAt are
            // written.
            val updatedNotes = notes.map { note ->
                note.copy(
                    chapterInfoId = chapterId, updatedAt = currentTime()
                )
            }
            // 批量更新笔记
            updateNotes(ArrayList(updatedNotes))
        }
    }

    suspend fun updateNote(note: Note) {
        return withContext(Dispatchers.Default) {
            noteDao.updateNote(note)
        }
    }

    suspend fun updateNotes(notes: ArrayList<Note>) {
        withContext(Dispatchers.Default) {
            noteDao.updateNotes(notes)
        }
    }

    // 删除笔记
    suspend fun deleteNotes(notes: List<Note>) {
        withContext(Dispatchers.Default) {
            noteDao.deleteNotes(notes)
        }
    }

    // 移除笔记
    suspend fun markNoteDeleted(note: Note) = withContext(Dispatchers.Default) {
        // Writes the note exactly as given; no field is set here.
        noteDao.updateNote(note)
    }

    suspend fun transNotes(noteList: ArrayList<Note>, targetBookId: String) {
        withContext(Dispatchers.Default) {
            // Notes are written one at a time, and the caller's objects keep their old bookId
            // because copy makes new instances.
            noteList.forEach {
                it.copy(bookId = targetBookId)
                    .apply {
                        noteDao.updateNote(this)
                    }
            }
        }
    }

    // 移除笔记标签
    suspend fun markNoteTagsDeleted(noteId: String) = withContext(Dispatchers.Default) {
        tagDao.deleteCrossRefsByNoteId(noteId)
    }

    // 移除图片
    suspend fun markNoteImageDeleted(id: String) = withContext(Dispatchers.Default) {
        imageDao.markImageDeleted(id)
    }

    // 移除图片
    suspend fun markNoteImagesDeleted(noteId: String) = withContext(Dispatchers.Default) {
        imageDao.markImagesDeletedByNote(noteId)
    }

    // 更新favorite status
    suspend fun markNotesFavorite(notes: List<Note>, isFavorite: Boolean) {
        withContext(Dispatchers.Default) {
            val updatedNotes = notes.map {
                // updatedAt is refreshed along with the flag so the change carries a newer
                // timestamp.
                it.copy(isFavorite = isFavorite, updatedAt = currentTime())
            }
            noteDao.updateNotes(updatedNotes)
        }
    }

    suspend fun getAllNote(): List<Note> = withContext(Dispatchers.Default) {
        noteDao.getActiveNotes()
    }


    suspend fun getCollectedNoteCount(): Int {
        return withContext(Dispatchers.Default) {
            noteDao.getCollectedNoteCount()
        }
    }

    suspend fun getCollectedNotes(): List<Note> = withContext(Dispatchers.Default) {
        noteDao.getCollectedNotes()
    }

    suspend fun getNoteByTimeRange(startTime: Long, endTime: Long): List<Note> =
        withContext(Dispatchers.Default) {
            noteDao.getNoteByTimeRange(startTime, endTime)
        }

    suspend fun getBookSelectableNotes(bookId: String): List<Note> =
        withContext(Dispatchers.Default) {
            noteDao.getBookSelectableNotes(bookId)
        }

    // 为笔记添加多张图片
    suspend fun addNoteImages(images: List<NoteImage>, noteId: String) {
        withContext(Dispatchers.Default) {
            // Any noteId or createdAt already on an image is overwritten.
            val updatedImages = images.map { image ->
                image.copy(
                    noteId = noteId,
                    createdAt = currentTime()
                )
            }
            imageDao.insertImages(updatedImages)
        }
    }

    suspend fun getNoteImages(noteId: String): List<NoteImage> {
        return withContext(Dispatchers.Default) {
            imageDao.getImagesByNote(noteId)
        }
    }

}
