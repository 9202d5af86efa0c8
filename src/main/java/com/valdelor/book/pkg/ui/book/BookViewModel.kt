/*
 * Holds the editing state of one book: its record, its tags, its chapters, the reading progress
 * derived from them, and a primary color kept as HSL. init stores the id and starts two
 * collectors. One picks the book out of the app-wide book list and syncs the HSL color from it.
 * The other joins the tag list with this book's tag relations. refreshBookInfo loads the relations
 * and chapters by the current id, so it needs init to have run first, or it queries with an empty
 * id.
 */
package com.valdelor.book.pkg.ui.book

import android.graphics.Color
import androidx.lifecycle.viewModelScope
import colors.colorToHsl
import colors.hslToColor
import com.blankj.utilcode.util.LogUtils
import com.valdelor.book.pkg.domain.book.Book
import com.valdelor.book.pkg.domain.book.BookUseCase
import com.valdelor.book.pkg.domain.book.Chapter
import com.valdelor.book.pkg.domain.chapter.ChapterUseCase
import com.valdelor.book.pkg.domain.progress.Progress
import com.valdelor.book.pkg.domain.rel.BookTagRel
import com.valdelor.book.pkg.domain.rel.BookTagRelUseCase
import com.valdelor.panda.shared.domain.tag.Tag
import com.valdelor.panda.shared.domain.types.ProgressType
import com.valdelor.book.pkg.helper.TimeHelper
import com.valdelor.book.pkg.ui.app.BaseBookTagViewModel
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.launch

@HiltViewModel
class BookViewModel @Inject constructor(
    private val mBookUseCase: BookUseCase,
    private val mChapterUseCase: ChapterUseCase,
    private val mBookTagRelUseCase: BookTagRelUseCase
) : BaseBookTagViewModel() {

    private val _bookId = MutableStateFlow<String?>(null)

    /**
     * Falls back to an empty string when init has not stored an id.
     */
    fun getBookId(): String {
        return _bookId.value ?: ""
    }

    private val _bookTagRels = MutableStateFlow<List<BookTagRel>>(emptyList())

    fun getProgressType(): ProgressType {
        return bookFlow.value?.progressType ?: ProgressType.NONE
    }

    /**
     * Shows the new progress to observers at once, then saves it in the background; does nothing
     * while no book is loaded.
     */
    fun changeCurrentProgress(progress: Int) {
        bookFlow.value?.let {
            val newBook = it.copy(currentProgress = progress)
            _book.value = newBook

            viewModelScope.launch {
                mBookUseCase.updateBook(newBook)
            }
        }
    }

    /**
     * Starting value, kept until a loaded book has a non-transparent primary color.
     */
    private val _primaryHsl = MutableStateFlow<FloatArray>(floatArrayOf(144f, 0.27f, 0.27f))
    val primaryHslColor = _primaryHsl as StateFlow<FloatArray>


    fun changePrimaryColor(hsl: FloatArray) {
        bookFlow.value?.let {
            // Saves only when the book has no color yet or the picked color differs, so picking
            // the same color again changes neither the record nor its update time.
            if (it.primaryColor == Color.TRANSPARENT || it.primaryColor != hslToColor(hsl)) {
                _primaryHsl.value = hsl
                viewModelScope.launch {
                    val newBook =
                        it.copy(
                            primaryColor = hslToColor(hsl),
                            updateTime = TimeHelper.now()
                        )
                    appViewModel.updateBook(newBook)
                }
            }
        }
    }

    private val _book = MutableStateFlow<Book?>(null)
    val bookFlow = _book as StateFlow<Book?>

    private val _tags = MutableStateFlow<List<Tag>>(emptyList())
    val tagsFlow = _tags as StateFlow<List<Tag>>

    private val _chapters = MutableStateFlow<List<Chapter>>(emptyList())
    val chaptersFlow = _chapters as StateFlow<List<Chapter>>

    /**
     * Recomputed whenever the book or the chapter list changes; emits null while no book is
     * loaded.
     */
    private val mProgress: Flow<Progress?> =
        combine(bookFlow, chaptersFlow) { book, chapters ->
            if (book != null) {
                Progress(
                    book.progressType,
                    book.totalProgress,
                    book.currentProgress,
                    book.startChapter,
                    book.endChapter,
                    chapters
                )
            } else {
                null
            }
        }
    val progressFlow: Flow<Progress?> = mProgress


    fun init(bookId: String?) {
        if (bookId.isNullOrEmpty()) return
        _bookId.value = bookId
        // The book is looked up by id in the app-wide list, so saves made through appViewModel
        // flow back into _book here.
        viewModelScope.launch {
            // 观察正在编辑的 bookId 的变化
            combine(
                appViewModel.books,
                _bookId
            ) { books, id ->
                if (id.isNullOrEmpty()) {
                    null
                } else {
                    books.firstOrNull { book -> book.id == id }
                }
            }.collect { book ->
                _book.value = book
                // A transparent color leaves the current HSL untouched, so a book with no chosen
                // color keeps the default.
                if (book != null && book.primaryColor != Color.TRANSPARENT) {
                    _primaryHsl.value = colorToHsl(book.primaryColor)
                }
            }
            LogUtils.i("init $bookId ${_book.value}")
        }
        viewModelScope.launch {
            // Tags follow the order of the relations, and relations whose tag id matches no tag
            // are dropped; for example, relations [a, x, b] with tags {a, b} give [a, b].
            combine(tagViewModel.tags, _bookTagRels) { tags, rels ->
                if (rels.isEmpty() || tags.isEmpty()) emptyList<Tag>() else
                rels.mapNotNull { rel -> tags.firstOrNull { tag -> tag.id == rel.tagId } }
            }.collect { tags ->
                _tags.value = tags
            }
        }

    }

    fun refreshBookInfo() {
        viewModelScope.launch {
            // Relations and chapters load in separate coroutines, so they may finish in either
            // order.
            _bookTagRels.value = mBookTagRelUseCase.getBookTagRelsByBookId(getBookId())
        }

        viewModelScope.launch {
            _chapters.value = mChapterUseCase.getBookChapter(getBookId())
        }
    }

}
