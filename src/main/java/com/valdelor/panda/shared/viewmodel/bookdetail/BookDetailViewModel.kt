package com.valdelor.panda.shared.viewmodel.bookdetail

import com.valdelor.panda.shared.base.app.BaseBookTagViewModel
import com.valdelor.panda.shared.domain.book.Book
import com.valdelor.panda.shared.domain.chapter.Chapter
import com.valdelor.panda.shared.domain.chapter.ChapterUseCase
import com.valdelor.panda.shared.domain.rel.BookTagRelUseCase
import com.valdelor.panda.shared.domain.types.ProgressType
import com.valdelor.panda.shared.helper.ContentChecks
import com.valdelor.panda.shared.helper.TimeUtils
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.combine

class BookDetailViewModel(
    private val chapterRepository: ChapterUseCase,
    private val bookRelRepository: BookTagRelUseCase,
) : BaseBookTagViewModel() {

    /**
     * Null until init receives a non-empty id.
     */
    private val bookIdState = MutableStateFlow<String?>(null)

    private val chaptersState = MutableStateFlow<List<Chapter>>(emptyList())

    private val primaryColorState = MutableStateFlow<Int?>(LABEL_COLOR_DEFAULT)

    val primaryColorFlow = primaryColorState.asStateFlow()

    private val bookState = MutableStateFlow<Book?>(null)

    val bookFlow = bookState.asStateFlow()

    private val progressListState = MutableStateFlow<List<BookProgress>>(emptyList())

    private val progressListFlow = progressListState.asStateFlow()

    private val extraListState = MutableStateFlow<List<BookTagExtra>>(emptyList())

    private val extraListFlow = extraListState.asStateFlow()

    /**
     * Both sources are StateFlows, so this emits the current pair at once and again whenever
     * either one changes.
     */
    private val mProgress = combine(bookState, extraListState) { book, extras -> book to extras }

    /**
     * Empty string while no id has been set.
     */
    val bookId: String
        get() = bookIdState.value.orEmpty()

    /**
     * NONE while no book is loaded.
     */
    val progressType: ProgressType
        get() = bookState.value?.progressType ?: ProgressType.NONE

    /**
     * Does nothing when no book is loaded. The state is updated before the save is launched, so
     * readers see the new progress at once.
     */
    fun changeCurrentProgress(progress: Int) {
        val book = bookState.value?.copy(currentProgress = progress) ?: return
        bookState.value = book
        launchInScope { bookRepository.updateBook(book) }
    }

    fun changePrimaryColor(color: Int) {
        val requestBookId = bookIdState.value
        val stateBook = bookState.value
        // 状态中没有书籍时才回退到按 id 查找
        val fallbackBook = if (stateBook == null) findBook(requestBookId) else null
        val book = stateBook ?: fallbackBook
        ContentChecks.validateContent(
            "[primary-color][kmp-detail] request bookId=$requestBookId incoming=${colorDebugString(color)}" +
                " stateBook=${stateBook?.let { colorDebugString(it.primaryColor) }}" +
                " fallbackBook=${fallbackBook?.let { colorDebugString(it.primaryColor) }}"
        )
        if (book == null) {
            ContentChecks.validateContent(
                "[primary-color][kmp-detail] skip no book bookId=$requestBookId incoming=${colorDebugString(color)}"
            )
            return
        }
        // Zero is never stored as a primary color.
        if (color == 0) return
        // A stored color of 0 counts as unset, so any non-zero incoming color replaces it.
        if (book.primaryColor != 0 && book.primaryColor == color) {
            ContentChecks.validateContent(
                "[primary-color][kmp-detail] skip same bookId=${book.id} color=${colorDebugString(color)}"
            )
            return
        }
        val newBook = book.copy(primaryColor = color, updateTime = TimeUtils.currentTimeMillis())
        ContentChecks.validateContent(
            "[primary-color][kmp-detail] save bookId=${book.id} old=${colorDebugString(book.primaryColor)}" +
                " new=${colorDebugString(newBook.primaryColor)}"
        )
        // primaryColorFlow changes only here, after every skip check has passed. The state is set
        // before the save is launched.
        primaryColorState.value = color
        bookState.value = newBook
        launchInScope { bookRepository.updateBook(newBook) }
    }

    fun init(bookId: String?) {
        ContentChecks.validateContent("init $bookId")
        // Null or empty ids leave all state untouched. The loads below run as separate coroutines
        // and may finish in any order.
        if (!bookId.isNullOrEmpty()) {
            bookIdState.value = bookId
            launchInScope { chaptersState.value = chapterRepository.getBookChapter(bookId) }
            launchInScope { extraListState.value = bookRelRepository.getExtras(bookId) }
            refreshBookInfo()
        }
    }

    fun refreshBookInfo() {
        launchInScope { bookState.value = findBook(bookId) }
        launchInScope { progressListState.value = bookRelRepository.getProgressList(bookId) }
    }

    companion object {
        const val LABEL_COLOR_DEFAULT = -14195366

        /** 以有符号十进制和 8 位十六进制两种形式输出颜色值，用于日志。 */
        fun colorDebugString(color: Int): String =
            "signed=$color hex=0x" + (color.toLong() and 0xffffffffL).toString(16).padStart(8, '0')
    }
}
