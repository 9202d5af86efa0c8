/*
 * Builds the shelf's list of selectable books from the app book source, keeping only non-archived
 * books ordered by position. It writes a new order back after a selection reset and drops deleted
 * books from the local list.
 */
package com.valdelor.book.pkg.ui.shelf.books

import androidx.lifecycle.viewModelScope
import com.blankj.utilcode.util.LogUtils
import com.blankj.utilcode.util.TimeUtils
import com.valdelor.book.pkg.domain.book.SelectableBook
import com.valdelor.book.pkg.extension.showToast
import com.valdelor.book.pkg.ui.selector.BaseBookSelectorViewModel
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.launch

@HiltViewModel
class BookShelfViewModel @Inject constructor() : BaseBookSelectorViewModel() {

    override fun onSelectionReset() {
        var list = mutableListOf<SelectableBook>()
        val time = TimeUtils.getNowMills()
        mutableBooks.value.forEachIndexed { index, it ->
            list.add(
                it.copy(
                    book = it.book.copy(
                        position = index + 1,
                        updateTime = time
                    )
                )
            )
        }
        val updatedOrder = mutableMapOf<String, Int>()
        // Each id maps to its zero-based index in the current order, so the list [A, B] sends
        // {A=0, B=1}.
        list.forEachIndexed { index, book -> updatedOrder[book.book.id] = index }
        LogUtils.i("onBookReorder: $updatedOrder")
        mAppBookViewModel.updatePositions(updatedOrder)
    }

    fun withFirstBookId(block: (String) -> Unit) {
        // With no books, a toast is shown and block never runs.
        if (mutableBooks.value.isEmpty()) {
            showToast("请先添加书籍")
        } else {
            return block(mutableBooks.value.first().book.id)
        }
    }

    fun refreshBookShelf() {
        viewModelScope.launch {
            // collect keeps running in viewModelScope and replaces mutableBooks on every emission.
            mAppBookViewModel.books.collect { books ->
                val activeBooks = books.filter { !it.isArchived }.map {
                    SelectableBook(
                        book = it,
                        enableOrder = true
                    )
                }.toMutableList()

                // 按位置排序
                if (activeBooks.size > 1) {
                    // The sort is stable, so books with equal positions keep their order from the
                    // source.
                    activeBooks.sortWith { book1, book2 ->
                        book1.book.position.compareTo(book2.book.position)
                    }
                }

                mutableBooks.value = activeBooks
            }
        }
    }

    override fun onBooksDeleted(bookIds: List<String>) {
        // The list is copied and then reassigned so a new value is published. Ids that match no
        // book are ignored.
        mutableBooks.value = mutableBooks.value.toMutableList().apply {
            removeAll { it.book.id in bookIds }
        }
    }
}
