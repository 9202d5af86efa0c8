/*
 * Backs a book picker. init builds a selectable list from the books the base class already holds,
 * filterBooks narrows that list by keyword, and selectBook toggles ids. allBooks keeps the full
 * list, booksState holds what is shown, and checkedBookIds is the one record of the selection.
 * Every list this class publishes takes its checked flags from that set. getCheckedBooks turns the
 * set back into books.
 */
package com.valdelor.panda.shared.viewmodel.selector

import androidx.lifecycle.viewModelScope
import com.valdelor.panda.shared.base.app.BaseBookTagViewModel
import com.valdelor.panda.shared.domain.book.Book
import com.valdelor.panda.shared.helper.ContentChecks
import com.valdelor.panda.shared.platform.book.SelectableBook
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.launch

class BookSelectorViewModel() : BaseBookTagViewModel() {

    private val allBooks = mutableListOf<SelectableBook>()
    private val booksState = MutableStateFlow<List<SelectableBook>>(emptyList())
    val books: StateFlow<List<SelectableBook>> = booksState.asStateFlow()

    private val checkedBookIds = mutableSetOf<String>()

    /**
     * Walks the ids in the order they were first checked, since the set keeps insertion order. It
     * drops any id with no matching book in allBooks, so a call made before init's coroutine
     * finishes returns fewer books.
     */
    fun getCheckedBooks(): ArrayList<Book> {
        val checkedBooks = arrayListOf<Book>()
        ContentChecks.logV("getCheckedBooks $checkedBookIds")
        checkedBookIds.forEach { bookId ->
            allBooks.find { it.book.id == bookId }?.let { book ->
                checkedBooks.add(book.book)
            }
        }
        return checkedBooks
    }

    fun init(currentBookIds: List<String>?, initChecked: Boolean, hideChecked: Boolean) {
        // Pre-checks only when hideChecked is off. With it on, those books are skipped below, so
        // they could never be shown or unchecked.
        if (initChecked && !currentBookIds.isNullOrEmpty() && !hideChecked)
            checkedBookIds.addAll(currentBookIds)
        viewModelScope.launch {
            val books = mutableListOf<SelectableBook
            >()
            // Reads the repository's current value once, so books that appear later are not listed
            // until init runs again.
            val bookList = bookRepository.books.value
            for (book in bookList) {
                val isChecked = currentBookIds?.contains(book.id) ?: false
                if (isChecked && hideChecked) continue
                books.add(SelectableBook (book, isChecked))
            }
            allBooks.addAll(books)
            booksState.value = books
        }
    }

    fun filterBooks(keyword: String) {
        if (keyword.isEmpty()) {
            booksState.value = allBooks.map { it.copyBook(isChecked = checkedBookIds.contains(it.book.id)) }
            return
        }

        val filteredBooks = mutableListOf<SelectableBook>()
        // Matching ignores case on both name and author, so the keyword "tol" keeps a book whose
        // author is "Tolkien". Checked flags are rebuilt from the set, so picks made under an
        // earlier filter carry over.
        allBooks.forEach { book ->
            if (book.book.name.contains(keyword, ignoreCase = true) ||
                book.book.author.contains(keyword, ignoreCase = true)) {
                filteredBooks.add(book.copyBook(isChecked = checkedBookIds.contains(book.book.id)))
            }
        }
        booksState.value = filteredBooks
    }

    fun selectBook(book: String, isChecked: Boolean) {
        if (isChecked) {
            checkedBookIds.add(book)
        } else {
            checkedBookIds.remove(book)
        }
        // Only the visible list is remapped. Checked ids of books hidden by the current filter
        // stay in the set and show as checked once filterBooks brings those books back.
        booksState.value = booksState.value.map { b ->
            b.copyBook(isChecked = checkedBookIds.contains(b.book.id))
        }
        ContentChecks.logV("selectBook ${checkedBookIds.joinToString()}")
    }
}
