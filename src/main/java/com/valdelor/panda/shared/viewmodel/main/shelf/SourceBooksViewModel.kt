/*
 * Splits all books into per-source groups and shows the books of one chosen source. loadSources
 * regroups on every change of the repository's books and publishes the sorted groups on
 * sourceBooksFlow. selectSource filters that grouped list by the selected source and hands the
 * result to setBooks. The page visibility calls stop and restart the regrouping job, and clear
 * also empties the groups.
 */
package com.valdelor.panda.shared.viewmodel.main.shelf

import androidx.lifecycle.viewModelScope
import app.booksource.BookSourceWithBooks
import com.valdelor.book.pkg.domain.source.toBookSource as parseBookSource
import com.valdelor.panda.shared.domain.book.Book
import com.valdelor.book.pkg.domain.source.BookSource
import com.valdelor.panda.shared.viewmodel.base.BaseBookSelectorViewModel
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.launch

class SourceBooksViewModel : BaseBookSelectorViewModel() {

    private val selectedSource = MutableStateFlow(BookSource.WE_CHAT)
    private val bookList = MutableStateFlow<List<BookSourceWithBooks>>(arrayListOf())
    val sourceBooksFlow: StateFlow<List<BookSourceWithBooks>> = this.bookList
    private var sourceJob: Job? = null
    private var selectJob: Job? = null

    fun selectSource(source: BookSource) {
        this.selectedSource.value = source
        // Each call replaces the collector, which filters again whenever the selected source or the
        // grouped list changes. A source with no group yields an empty list.
        this.selectJob?.cancel()
        this.selectJob = this.viewModelScope.launch {
            this@SourceBooksViewModel.selectedSource.combine(this@SourceBooksViewModel.bookList) { selectedSource, groupedBooks ->
                groupedBooks.find { it.source == selectedSource }?.books ?: arrayListOf()
            }.collect { books -> this@SourceBooksViewModel.setBooks(books) }
        }
    }

    /**
     * 按来源分组书籍，书籍变化时重新分组，直到页面不可见
     */
    fun loadSources() {
        // Cancelling first keeps a single collector, so repeated calls do not regroup twice for
        // each change.
        sourceJob?.cancel()
        sourceJob = viewModelScope.launch {
            bookRepository.books.collect { groupBooksBySource() }
        }
    }

    fun onPageInvisible() {
        sourceJob?.cancel()
        sourceJob = null
    }

    /**
     * 页面重新可见：不在跟随书籍变化时重新分组
     */
    fun onPageVisible() {
        // Restarts only when no job is stored, so repeated visible events while grouping is
        // running do nothing.
        if (sourceJob == null) loadSources()
    }

    /**
     * 离开页面：停止分组并清空来源列表
     */
    fun clear() {
        onPageInvisible()
        // A running selectJob then finds no group and passes an empty list to setBooks.
        bookList.value = arrayListOf()
    }

    fun groupBooksBySource() {
        // Reads the current value instead of the collected one, so each run groups the latest
        // snapshot.
        val tempActualBookList = this.bookRepository.books.value.toMutableList()
        val sourceWithBooksMap = hashMapOf<BookSource, MutableList<Book>>()

        // 初始化
        BookSource.entries.forEach { source ->
            if (source != BookSource.PANDA) {
                // Pre-filling gives every source except PANDA a group, even one with no books.
                // Books parsed to PANDA find no key and are dropped by the safe call below.
                sourceWithBooksMap[source] = mutableListOf()
            }
        }

        // Parses rawId when it is non-empty and falls back to id otherwise.
        tempActualBookList.forEach { book ->
            val source = if(book.rawId.isNotEmpty()) book.rawId.parseBookSource() else book.id.parseBookSource()
            sourceWithBooksMap[source]?.add(book)
        }

        val sourceWithBooksList = sourceWithBooksMap.map { (source, books) ->
            if (books.size > 1) {
                books.sortWith(BookCreateTimeComparator())
            }
            BookSourceWithBooks(
                source = source,
                books = books
            )
        }.toMutableList()

        // 移除不需要的源
        sourceWithBooksList.removeAll { it.source == BookSource.PANDA }

        if(sourceWithBooksList.size > 1){
            // HashMap order is arbitrary, so this sort alone decides the group order.
            sourceWithBooksList.sortWith(SortOrderComparator())
        }

        this@SourceBooksViewModel.bookList.value = sourceWithBooksList
    }
}
