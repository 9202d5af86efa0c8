/*
 * Backs a book picker: it builds a checkable list from the app's books, filters it by keyword and
 * tracks which book ids the user has checked. init fills the list in a coroutine. Depending on its
 * flags, it leaves out books already selected elsewhere or pre-checks them. search then filters
 * that stored list. Checked ids are kept apart from the SelectableBook flags, and getCheckedBooks
 * maps them back to Book objects.
 */
package com.valdelor.book.pkg.ui.book.selector

import androidx.lifecycle.viewModelScope

import com.blankj.utilcode.util.LogUtils
import com.valdelor.book.pkg.domain.book.Book
import com.valdelor.book.pkg.domain.book.SelectableBook
import com.valdelor.book.pkg.ui.app.BaseBookTagViewModel

import dagger.hilt.android.lifecycle.HiltViewModel

import javax.inject.Inject

import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.launch

@HiltViewModel
class BookSelectorViewModel @Inject constructor(
) : BaseBookTagViewModel() {

    /**
     * Full unfiltered list that search filters; it stays empty until the coroutine in init
     * finishes.
     */
    private val books = mutableListOf<SelectableBook>()
    private val mutableSelectableBooks = MutableStateFlow<List<SelectableBook>>(listOf())
    val selectableBooks: StateFlow<List<SelectableBook>> = mutableSelectableBooks

    private var keyword = ""
    private val checkedBookIds = mutableSetOf<String>()

    fun getCheckedBooks(): List<Book> {
        val checkedBooks = mutableListOf<Book>()
        LogUtils.i("getCheckedBooks $checkedBookIds")
        // Ids with no matching book, such as books hidden by init, are skipped; results follow the
        // set's insertion order.
        for (bid in checkedBookIds) {
            val book = books.firstOrNull { b ->
                b.book.id == bid
            }
            if (book != null) {
                checkedBooks.add(book.book)
            }
        }
        return checkedBooks
    }

    fun init(restoreChecked: Boolean, hideSelected: Boolean, selectedBookIds: List<String>?) {
        // Pre-checking is skipped when hideSelected is set, because those books are left out of
        // the list.
        if (restoreChecked && !selectedBookIds.isNullOrEmpty() && !hideSelected) {
            checkedBookIds.addAll(selectedBookIds)
        }
        viewModelScope.launch {
            val selectableBooks = mutableListOf<SelectableBook>()
            getAppBookViewModel().books.value.forEach { book ->
                val selected = selectedBookIds?.contains(book.id) ?: false
                if (selected && hideSelected) {
                    return@forEach
                }
                selectableBooks.add(
                    SelectableBook(
                        book,
                        selected
                    )
                )
            }
            books.addAll(selectableBooks)
            mutableSelectableBooks.value = selectableBooks
        }
    }

    fun search(keyword: String) {
        this.keyword = keyword
        // An empty keyword shows the full list; otherwise a book matches if its name or author
        // contains the keyword, ignoring case, so "tol" matches an author named Tolkien.
        mutableSelectableBooks.value = if (keyword.isEmpty()) {
            books
        } else {
            books.filter {
                it.book.name.contains(
                    keyword,
                    ignoreCase = true
                ) || it.book.author.contains(
                    keyword,
                    ignoreCase = true
                )
            }
        }
    }

    fun selectBook(
        book: String,
        selected: Boolean
    ) {
        // Only the id set changes; the published list and its selected flags are not updated.
        if (selected) {
            checkedBookIds.add(book)
        } else {
            checkedBookIds.remove(book)
        }
        LogUtils.i("selectBook ${checkedBookIds.joinToString()}")
    }
}
