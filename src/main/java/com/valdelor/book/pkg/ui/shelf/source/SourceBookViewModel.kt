/*
 * Groups the app's books by where they came from and exposes one chosen source's books as
 * selectable items. refresh buckets the current book list into bookSources, while observeBooks
 * keeps one collector that joins bookSources with selectedSource and writes the matching books
 * into mutableBooks. Because either flow changing re-emits, refresh and selectSource can run in
 * any order.
 */
package com.valdelor.book.pkg.ui.shelf.source

import androidx.lifecycle.viewModelScope
import com.valdelor.book.pkg.domain.book.Book
import com.valdelor.book.pkg.domain.book.SelectableBook
import com.valdelor.book.pkg.domain.source.BookSource
import com.valdelor.book.pkg.domain.source.BookSourceWithBooks
import com.valdelor.book.pkg.ui.selector.BaseBookSelectorViewModel
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.launch

/**
 * 按书籍来源分组展示书籍
 */
@HiltViewModel
class SourceBookViewModel @Inject constructor() : BaseBookSelectorViewModel() {
    /**
     * Source whose books are shown; it starts at WE_CHAT until selectSource replaces it.
     */
    private val selectedSource = MutableStateFlow(BookSource.WE_CHAT)
    private var observeJob: Job? = null

    private val bookSources = MutableStateFlow<List<BookSourceWithBooks>>(ArrayList())
    val bookSourcesFlow: StateFlow<List<BookSourceWithBooks>> = bookSources

    fun selectSource(source: BookSource) {
        selectedSource.value = source
        observeBooks()
    }

    fun observeBooks() {
        // Cancelling the previous collector means repeated calls leave only one coroutine writing
        // mutableBooks.
        observeJob?.cancel()
        observeJob = viewModelScope.launch {
            // A source with no entry, such as one whose bucket was empty, yields an empty list.
            selectedSource.combine(bookSources) { source, sources ->
                sources.find { it.source == source }?.books ?: mutableListOf()
            }.collect { books ->
                mutableBooks.value = books.map { SelectableBook(it) }.toMutableList()
            }
        }
    }

    fun refresh() {
        val books = mAppBookViewModel.books.value.toMutableList()
        // Only these six sources get buckets, so a book whose prefix matches any other source is
        // dropped.
        val sources = hashMapOf(
            BookSource.WE_CHAT to mutableListOf<Book>(),
            BookSource.DOU_BAN to mutableListOf(),
            BookSource.QI_DIAN to mutableListOf(),
            BookSource.CHANG_PEI to mutableListOf(),
            BookSource.JING_JIANG to mutableListOf(),
            BookSource.FAN_QIE to mutableListOf()
        )
        // The prefix is the id text before the first underscore: "wr_123" gives "wr" and goes to
        // WE_CHAT. An id with no underscore uses the whole id, and a prefix matching no keyword
        // leaves the book out.
        books.forEach { book ->
            when (book.id.split("_").firstOrNull()) {
                "wr" -> sources[BookSource.WE_CHAT]?.add(book)
                else -> {
                    BookSource.values().find {
                        it.keyword == book.id.split("_").firstOrNull()
                    }?.let { sources[it]?.add(book) }
                }
            }
        }
        val bookSourceWithBooks = sources.map { source ->
            // 最新创建的书籍排在前面
            source.value.sortWith { o1, o2 ->
                compareValues(o2.createTime, o1.createTime)
            }
            BookSourceWithBooks(source.key, source.value)
        }.toMutableList().apply {
            // Empty buckets are removed and the rest are ordered by enum declaration order, so the
            // HashMap's iteration order never reaches the UI.
            removeAll { it.books.isEmpty() }
            sortWith { o1, o2 -> o1.source.ordinal.compareTo(o2.source.ordinal) }
        }
        bookSources.value = bookSourceWithBooks
    }
}
