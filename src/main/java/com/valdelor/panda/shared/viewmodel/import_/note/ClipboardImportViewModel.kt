/*
 * Imports reading notes from pasted clipboard text into one book of the library. The caller sets
 * the import source, then parseContent turns the text into parsed books with the parser for that
 * source, keeps the first one's notes and, if no book is chosen yet, picks a library book with the
 * same name. The user flips notes on and off, and importNotes saves each checked note that the
 * book does not already hold, with a chapter matched by title and a timestamp from the note's
 * date. The selected book, the source and the parsed notes are shared state kept in state flows.
 */
package com.valdelor.panda.shared.viewmodel.import_.note

import androidx.lifecycle.viewModelScope
import com.valdelor.panda.shared.base.app.BaseBookTagViewModel
import com.valdelor.panda.shared.domain.book.Book
import com.valdelor.panda.shared.domain.chapter.ChapterUseCase
import com.valdelor.panda.shared.domain.clipboard.parser.ClipboardBook
import com.valdelor.panda.shared.domain.clipboard.parser.ClipboardNote
import com.valdelor.panda.shared.domain.clipboard.parser.ClipboardSupportType
import com.valdelor.panda.shared.domain.note.Note
import com.valdelor.panda.shared.domain.note.NoteUseCase
import com.valdelor.panda.shared.helper.ContentChecks
import com.valdelor.panda.shared.helper.TimeUtils
import app.clipboard.ClipboardParser
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.launch
import kotlinx.datetime.LocalDate
import kotlinx.datetime.format.Padding
import com.valdelor.panda.shared.domain.note.updateNotes

class ClipboardImportViewModel(
    val parser: ClipboardParser,
    val chapterRepository: ChapterUseCase,
    val noteRepository: NoteUseCase
) : BaseBookTagViewModel() {

    /**
     * The target book, set by selectBook, init or the name match in parseContent; importNotes
     * needs it and its id to be non-null.
     */
    private val selectedBook = MutableStateFlow<Book?>(null)
    val selectedBookFlow = selectedBook.asStateFlow()

    private val importSource = MutableStateFlow<ClipboardSupportType?>(null)
    val importSourceFlow = importSource.asStateFlow()

    /**
     * Notes of the first parsed book, each with a checked flag; only checked notes are imported.
     */
    private val clipboardNotes = MutableStateFlow<List<ClipboardNote>>(arrayListOf())
    val clipboardNotesFlow = clipboardNotes

    /** The parse events go to the app log. */
    private fun analyzeEvent(event: String) = ContentChecks.log(event)

    fun selectBook(book: Book) {
        selectedBook.value = book
    }

    /** An id with no book clears the selection. */
    fun selectBook(bookId: String) {
        selectedBook.value = bookRepository.getBook(bookId)
    }

    /**
     * Called when the page opens with the route's [content], the id of the book to import into:
     * a non-empty id preselects that book; a null or empty one leaves the choice to the user.
     */
    fun init(content: String?) {
        if (!content.isNullOrEmpty()) {
            selectBook(content)
        }
    }

    /** Flips the checked state of the parsed note at [index]; the notes are replaced, not changed in place. */
    fun toggleNote(index: Int) {
        clipboardNotes.value = clipboardNotes.value.mapIndexed { i, note ->
            if (i == index) note.copy(checked = !note.checked) else note
        }
    }

    /**
     * Sets every note to the same state, for selecting or clearing all at once.
     */
    fun toggleAllNotes(checked: Boolean) {
        clipboardNotes.value = clipboardNotes.value.map { it.copy(checked = checked) }
    }

    fun setImportSource(type: ClipboardSupportType) {
        importSource.value = type
    }

    suspend fun importNotes(): Boolean {
        // No book, no book id or no checked note returns false without a toast.
        val book = selectedBook.value ?: return false
        val bookId = book.id ?: return false
        val selectedNotes = clipboardNotes.value.filter { it.checked }
        if (selectedNotes.isEmpty()) return false
        try {
            val chapters = chapterRepository.getBookChapter(bookId)
            val oldNotes = noteRepository.getNotesByBooks(listOf(bookId))
            val savingNotes = ArrayList<Note>()
            val oldContentList = ArrayList<String>()
            oldNotes.forEach {
                // Saved notes become keys of trimmed note and thought, so a saved note " a " with
                // thought "" gives "[a][]" and matches a parsed note "a" with no remark.
                val oldContent = "[${it.note.note.trim()}][${it.note.thought.trim()}]"
                oldContentList.add(oldContent)
            }
            val now = TimeUtils.currentTimeMillis()
            selectedNotes.forEachIndexed { index, it ->
                // Notes already saved for this book are skipped
                val checkContent = "[${it.note.trim()}][${it.remark?.trim() ?: ""}]"
                if (oldContentList.contains(checkContent)) {
                    return@forEachIndexed
                }
                // Chapter titles must match exactly after trimming; no match leaves chapterId
                // null.
                val chapterId =
                    chapters.find { chapter -> chapter.title.trim() == it.chapter.trim() }?.id

                val newNote = plainNote(
                    bookId = bookId,
                    chapterId = chapterId,
                    note = it.note,
                    thought = it.remark ?: ""
                )
                // A date holding a slash uses "/" as separator; any other date, including null,
                // uses "-".
                val format = if (it.date?.contains("/") == true) "/" else "-"
                // Year, month and day joined by the separator the date uses
                val dateFormat = LocalDate.Format {
                    year()
                    chars(format)
                    monthNumber(Padding.NONE)
                    chars(format)
                    dayOfMonth(Padding.NONE)
                }
                // The note's index is added so notes on the same day, or without a date, get
                // distinct rising times: three undated notes get now, now + 1 and now + 2. Skipped
                // duplicates still use up an index.
                val time = if (it.date.isNullOrEmpty()) {
                    now + index
                } else {
                    TimeUtils.parseDate(it.date!!, dateFormat) + index
                }
                savingNotes.add(newNote.copy(createTime = time, updateTime = time))


            }
            var result =
                "[import] [noteCount]${savingNotes.size}"
            ContentChecks.validateContent(result)
            // All new notes are saved in one call after the loop; an exception from loading, date
            // parsing or saving ends in the catch branch, which shows the failure toast and
            // returns false.
            noteRepository.updateNotes(savingNotes)
        } catch (e: Exception) {
            e.printStackTrace()
            showToast("导入失败")
            return false
        }
        showToast("导入成功")

        return true
    }

    /**
     * Returns false with a toast for empty content, no chosen source, no parsed book, or no target
     * book; true once notes are stored.
     */
    suspend fun parseContent(content: String): Boolean {
        if (content.isEmpty()) {
            showToast("导入内容不能为空")
            return false
        }
        val type = importSource.value
        if (type == null) {
            showToast("请先选择书简导入来源")
            return false
        }

        val clipboardBooks = try {
            analyzeEvent("[clipboard] [parse] [clipboardSupportType]$type [content]$content")
            // A parser exception is logged with its message and treated the same as finding no
            // books.
            parser.parseClipboard(content, type) as List<ClipboardBook>

        } catch (e: Exception) {
            e.printStackTrace()
            analyzeEvent("[clipboard] [parse] [clipboardSupportType]$type [content]$content [error]${e.message}")
            null
        }


        if (clipboardBooks.isNullOrEmpty()) {
            showToast("没有发现书简信息")
            return false
        } else {
            // Only the first parsed book is used; any others are ignored.
            val book = clipboardBooks.first()
            // A book chosen earlier is kept; otherwise the first library book whose name equals
            // the parsed book name is taken, as a copy.
            if (selectedBook.value == null) {
                val bookName = book.bookName
                selectedBook.value =
                    bookRepository.books.value.firstOrNull { it.name == bookName }
                        ?.copy()
            }
            if (selectedBook.value == null) {
                showToast("请先选择书籍")
                return false
            }
            // Replaces any notes from an earlier parse, with checked states as the parser set
            // them.
            clipboardNotes.value = book.notes
            var result =
                "${book.bookName}${book.author} ${book.notes.size}"
            ContentChecks.validateContent(result)
            return true
        }
    }

    /**
     * Runs importNotes in viewModelScope and drops its result.
     */
    fun runTest() {
        viewModelScope.launch {
            importNotes()
        }
    }

    fun test() {
        viewModelScope.launch {
            val books = parser.parseClipboard("", ClipboardSupportType.WE_READ) as List<ClipboardBook>
            books.forEach {
                val bookName = it.bookName
                val author = it.author
                val notes = it.notes
                ContentChecks.validateContent( "test: $bookName, $author, ${notes.size}")
            }
        }
    }
}
