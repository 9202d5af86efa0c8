/*
 * Keeps the state of a single note being viewed or edited as one SelectableNoteInfo flow. That
 * state is loaded from an existing note id or built as a default note for a book. Each edit method
 * reads the current value, builds a changed copy of the note, writes it through the note use case
 * in viewModelScope, and then publishes the new state. A new note gets its id and creation time on
 * its first save and is then reloaded through initWithNote, which marks it as existing. Every
 * action returns early while no note info has been loaded.
 */
package com.valdelor.book.pkg.ui.notedetail

import androidx.lifecycle.viewModelScope

import com.valdelor.book.pkg.domain.book.Book
import com.valdelor.book.pkg.domain.book.BookUseCase
import com.valdelor.book.pkg.domain.book.Chapter
import com.valdelor.book.pkg.domain.chapter.ChapterUseCase
import com.valdelor.book.pkg.domain.note.NoteUseCase
import com.valdelor.book.pkg.domain.note.SelectableNoteInfo
import com.valdelor.book.pkg.domain.note.createDefaultNote
import com.valdelor.book.pkg.domain.rel.NoteTagRelUseCase
import com.valdelor.panda.shared.domain.tag.Tag
import com.valdelor.panda.shared.domain.tag.TagType
import com.valdelor.book.pkg.extension.showToast
import com.valdelor.book.pkg.helper.IdGenerator
import com.valdelor.book.pkg.helper.TimeHelper
import com.valdelor.book.pkg.ui.app.BaseBookTagViewModel

import dagger.hilt.android.lifecycle.HiltViewModel

import javax.inject.Inject

import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.launch

@HiltViewModel
class NoteDetailViewModel @Inject constructor(
    private val mUseCase: NoteUseCase,
    private val mBookUseCase: BookUseCase,
    private val mChapterUseCase: ChapterUseCase,
    private val mNoteTagRelUseCase: NoteTagRelUseCase,
) : BaseBookTagViewModel() {
    private val mutableNoteInfo: MutableStateFlow<SelectableNoteInfo?> = MutableStateFlow(null)
    val noteInfo: StateFlow<SelectableNoteInfo?> = mutableNoteInfo

    /**
     * Set by the two init methods, and while it is false, saveNote and saveRemark reload the note
     * after writing it.
     */
    private var isExistingNote = false

    // True for a new note that has not been saved yet
    fun isUnsavedEmpty() = !isExistingNote && mutableNoteInfo.value?.note?.id?.isEmpty() == true

    /**
     * Skips block for a new note that has no id yet, and shows the hint toast only when showHint
     * is true.
     */
    fun runWithContentCheck(showHint: Boolean = true, block: () -> Unit) {
        if (isUnsavedEmpty()) {
            if (showHint)
                showToast("请先输入书简或感想")
            return
        }
        block()
    }

    fun getBookId(): String = mutableNoteInfo.value?.book?.id.orEmpty()

    /**
     * A null id only clears the existing flag and keeps the current state. The lookup stops
     * silently if the note or its book is missing.
     */
    fun initWithNote(noteId: String?) {
        isExistingNote = noteId != null
        if (noteId != null) {
            viewModelScope.launch {
                val note = mUseCase.getNoteById(noteId) ?: return@launch
                val book = mBookUseCase.getBook(note.bookUid) ?: return@launch
                val rels = mNoteTagRelUseCase.getNoteTagRelsByNoteId(noteId)
                val selectChapter = note.chapterUid?.let { mChapterUseCase.getChapterById(it) }
                // Tags follow relation position order, and any relation whose tag the app tag view
                // model does not return is dropped.
                val selectTags = rels.sortedWith(NoteTagRelPositionComparator()).mapNotNull { getAppTagViewModel().getTagById(TagType.NOTE, it.tagId) }
                mutableNoteInfo.value = SelectableNoteInfo(note, book, selectChapter, tags = selectTags)
            }
        }
    }

    fun initWithBook(bookId: String) {
        isExistingNote = false
        viewModelScope.launch {
            mBookUseCase.getBook(bookId)?.let {
                mutableNoteInfo.value = SelectableNoteInfo(createDefaultNote(it.id), it)
            }
        }
    }

    fun changeBook(book: Book) {
        val noteInfo = mutableNoteInfo.value ?: return
        if (book.id == noteInfo.book.id) return
        // Moving to a different book clears the chapter in both the note and the state, while the
        // same book id returns without writing.
        val newNote = noteInfo.note.copy(bookUid = book.id, chapterUid = null)
        viewModelScope.launch {
            mUseCase.updateNote(newNote)
            mutableNoteInfo.value = noteInfo.copy(book = book, chapter = null, note = newNote)
        }
    }

    fun changeChapter(chapter: Chapter) {
        val noteInfo = mutableNoteInfo.value ?: return
        if (chapter.id == noteInfo.chapter?.id) return
        val newNote = noteInfo.note.copy(chapterUid = chapter.id)
        viewModelScope.launch {
            mUseCase.updateNote(newNote)
            mutableNoteInfo.value = noteInfo.copy(chapter = chapter, note = newNote)
        }
    }

    fun changeTags(tags: List<Tag>) {
        val noteInfo = mutableNoteInfo.value ?: return
        viewModelScope.launch {
            mUseCase.markNoteTagsDeleted(noteInfo.note.id)
            mUseCase.insertNoteTags(noteInfo.note, tags)
            // Old tag rows are marked deleted before the new list is inserted, and then the whole
            // note is reloaded from storage, which also sets the existing flag.
            initWithNote(noteInfo.note.id)
        }
    }

    fun deleteNote(block: () -> Unit) {
        val noteInfo = mutableNoteInfo.value ?: return
        viewModelScope.launch {
            mUseCase.markNoteTagsDeleted(noteInfo.note.id)
            val note = noteInfo.note.copy()
            mUseCase.markNoteDeleted(note)
            // Runs only after both deletions have finished, inside the coroutine.
            block()
        }
    }

    fun saveNote(content: String) {
        val noteInfo = mutableNoteInfo.value ?: return
        // A note without an id gets a generated one here, so isUnsavedEmpty turns false once the
        // state is published.
        val noteId = noteInfo.note.id.ifEmpty { IdGenerator.generateId() }
        // A createTime of 0 means unset and is replaced with the current time, while any other
        // value, such as 5000, is kept.
        val createTime = noteInfo.note.createTime.takeIf { it != 0L } ?: TimeHelper.currentTime()
        val newNote = noteInfo.note.copy(id = noteId, content = content, createTime = createTime)
        viewModelScope.launch {
            mUseCase.updateNote(newNote)
            mutableNoteInfo.value = noteInfo.copy(note = newNote)
            // For a new note, the reload fills in chapter and tags from storage and sets the
            // existing flag, so later saves skip it.
            if (!isExistingNote)
                initWithNote(noteId)
        }
    }

    /**
     * Follows the same steps as saveNote, but writes the text to the remark field and leaves
     * content unchanged.
     */
    fun saveRemark(content: String) {
        val noteInfo = mutableNoteInfo.value ?: return
        val noteId = noteInfo.note.id.ifEmpty { IdGenerator.generateId() }
        val createTime = noteInfo.note.createTime.takeIf { it != 0L } ?: TimeHelper.currentTime()
        val newNote = noteInfo.note.copy(id = noteId, remark = content, createTime = createTime)
        viewModelScope.launch {
            mUseCase.updateNote(newNote)
            mutableNoteInfo.value = noteInfo.copy(note = newNote)
            if (!isExistingNote)
                initWithNote(noteId)
        }
    }
}
