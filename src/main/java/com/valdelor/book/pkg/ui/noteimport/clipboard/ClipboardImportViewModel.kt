/*
 * Holds the state of clipboard note import: the chosen book, the chosen clipboard source type and
 * the notes parsed from pasted text, each exposed read-only as a StateFlow. parseContent must run
 * after a source type is set; it parses the text, may pick the book by name and stores the notes.
 * importNotes then turns the notes marked selected into Note records for the chosen book and saves
 * them in one batch. Both report the outcome through a toast and a Boolean.
 */
package com.valdelor.book.pkg.ui.noteimport.clipboard

import androidx.lifecycle.viewModelScope
import clipboardparser.ClipboardSample
import clipboardparser.ParsedNote
import com.blankj.utilcode.util.LogUtils
import com.blankj.utilcode.util.TimeUtils
import com.valdelor.book.pkg.domain.book.Book
import com.valdelor.book.pkg.domain.book.BookUseCase
import com.valdelor.book.pkg.domain.chapter.ChapterUseCase
import com.valdelor.book.pkg.domain.note.Note
import com.valdelor.book.pkg.domain.note.NoteUseCase
import com.valdelor.book.pkg.extension.toast
import com.valdelor.book.pkg.helper.IdGenerator
import com.valdelor.book.pkg.helper.TimeHelper
import com.valdelor.book.pkg.ui.app.AppBookViewModel
import com.valdelor.panda.shared.domain.clipboard.parser.ClipboardSupportType
import com.evdavex.mojito.mvvm.BaseViewModel
import dagger.hilt.android.lifecycle.HiltViewModel
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.launch
import javax.inject.Inject

@HiltViewModel
class ClipboardImportViewModel @Inject constructor(
    private val mUseCase: ClipboardUseCase,
    private val mBookUseCase: BookUseCase,
    private val mChapterUserCase: ChapterUseCase,
    private val mNoteUseCase: NoteUseCase,
    private val mAppBookViewModel: AppBookViewModel
) : BaseViewModel() {

    private val _selectedBook = MutableStateFlow<Book?>(null)
    val selectedBook: StateFlow<Book?> = _selectedBook

    private val _sourceType = MutableStateFlow<ClipboardSupportType?>(null)
    val sourceType: StateFlow<ClipboardSupportType?> = _sourceType

    /**
     * Replaced as a whole by parseContent; the selected flag on each entry decides what
     * importNotes saves.
     */
    private val _parsedBookInfos = MutableStateFlow<List<ParsedNote>>(ArrayList())
    val parsedBookInfos: StateFlow<List<ParsedNote>> = _parsedBookInfos

    fun selectBook(book: Book) {
        _selectedBook.value = book
    }

    fun selectSourceType(type: ClipboardSupportType) {
        _sourceType.value = type
    }

    suspend fun importNotes(): Boolean {
        try {
            val selectedParsedNotes = _parsedBookInfos.value.filter { it.selected }

            // With no book chosen, this throws inside the try, so the call shows the failure toast
            // and returns false.
            val bookId = _selectedBook.value!!.id

            val chapters = mChapterUserCase.getBookChapter(bookId)

            val notes = mutableListOf<Note>()

            val currTime = TimeHelper.currentTime()
            selectedParsedNotes.forEachIndexed { index, note ->
                val chapterId =
                    chapters.find { it.title == note.chapterTitle }?.id
                // The list index is added in both branches so notes from the same day get
                // distinct, increasing times that keep the list order, e.g. three notes dated the
                // same day get midnight +0, +1 and +2 ms.
                val time = if (note.date?.isNotEmpty() == true) {
                    // 有时间戳，就使用下时间戳，没有就算了，当天就行
                    TimeUtils.string2Millis(note.date, "yyyy/MM/dd") + index
                } else currTime + index

                // The same time is used for both time fields.
                val newNote = Note(
                    IdGenerator.generateId(),
                    bookId,
                    chapterId,
                    note.content,
                    note.comment ?: "",
                    false,
                    false,
                    time,
                    time,
                    0L
                )
                notes.add(newNote)
            }

            // Saving happens only after every note is built, so a failure while building one means
            // no save call is made.
            mNoteUseCase.updateNotes(notes)

            toast("导入成功")
        } catch (e: Exception) {
            e.printStackTrace()
            toast("导入失败")
            return false
        }

        return true
    }

    suspend fun parseContent(content: String): Boolean {
        val parsedBooks = try {
            // The return inside run leaves parseContent itself, not only the try block.
            val type = _sourceType.value ?: run {
                toast("请先选择书简导入来源")
                return false
            }
            mUseCase.parseClipboard(content, type)
        } catch (e: Exception) {
            e.printStackTrace()
            null
        }

        if (parsedBooks.isNullOrEmpty()) {
            toast("没有发现书简信息")
            return false
        }

        // Only the first parsed book is used; any further books in the result are dropped.
        val parsedBook = parsedBooks.first()

        // A book the user already chose is kept; lookup by the parsed name only fills an empty
        // choice.
        if (_selectedBook.value == null) {
            _selectedBook.value = mAppBookViewModel.findBookByName(parsedBook.name)
        }

        // If no book is chosen and none matches by name, the parsed notes are not stored.
        _selectedBook.value ?: run {
            toast("请先选择书籍")
            return false
        }

        _parsedBookInfos.value = parsedBook.notes
        LogUtils.i(parsedBook.name, parsedBook.author, parsedBook.notes.size)

        return true
    }


    /**
     * Parses a bundled sample with the WE_READ parser and only logs each book's name, author and
     * note count.
     */
    fun logCalvaZaParse() {
        viewModelScope.launch {
            mUseCase.parseClipboard(ClipboardSample.calvaZa(), ClipboardSupportType.WE_READ)
                .forEach {
                    LogUtils.i(it.name, it.author, it.notes.size)
                }
        }
    }


}
