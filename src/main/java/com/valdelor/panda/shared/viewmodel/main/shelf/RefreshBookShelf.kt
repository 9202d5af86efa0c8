/*
 * Keeps the shelf list current by combining the repository's book flow with the read-status tag
 * flow. On each emission it rebuilds the selectable list from unarchived books, keeps any earlier
 * check marks, sorts the list by position and publishes it to _books.
 */
package com.valdelor.panda.shared.viewmodel.main.shelf

import com.valdelor.panda.shared.domain.book.Book
import com.valdelor.panda.shared.domain.rel.BookListRel
import com.valdelor.panda.shared.domain.status.ReadStatus
import com.valdelor.panda.shared.platform.book.SelectableBook
import kotlinx.coroutines.flow.combine

/** 构造时启动书架刷新，随书籍与标签的变化重新计算 */
fun BookShelfViewModel.launchRefreshBookShelf() = launchInScope { refreshBookShelf() }

private suspend fun BookShelfViewModel.refreshBookShelf() {
    // combine recomputes whenever either flow emits, once both have emitted, and collect suspends
    // for as long as those flows stay active.
    combine(bookRepository.books, bookRelViewModel.value.tagFlow) { books: List<Book>, tags: Map<String, ReadStatus> ->
        val result = mutableListOf<SelectableBook>()
        // Keep the check state of books that were already selected
        val checkedIds = _books.value.filter { it.isChecked }.map { it.book.id }
        books.forEach { book ->
            if (book.isArchived) return@forEach
            result.add(
                createSelectableBook(
                    book,
                    isChecked = book.id in checkedIds,
                    bookById = null,
                    status = tags[book.id],
                )
            )
        }
        // Lists of zero or one item are already in order, so sorting is skipped for them.
        if (result.size > 1) {
            result.sortWith(BookPositionComparator())
        }
        result
    }.collect { newBooks ->
        _books.value = newBooks
    }
}

/** A shelf item: the book with its check state, its book-list entry and its read status. */
private fun createSelectableBook(
    book: Book,
    isChecked: Boolean,
    bookById: BookListRel?,
    status: ReadStatus?,
): SelectableBook = SelectableBook(book, isChecked = isChecked, bookListItem = bookById, readStatus = status)
