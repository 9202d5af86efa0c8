/*
 * Keeps the home screen's ordered shelf of reading entries in step with the app's book catalog and
 * with storage. bookList holds the stored entries, and init combines it with
 * mAppBookViewModel.books to attach each book, drop entries whose book is gone, sort by position
 * and cap the shelf at eight items before publishing to readingBooksState. refreshBooks, addBooks,
 * changeBookPosition and removeBooks each replace bookList, which makes the combine run again.
 * readingBooksState only receives values after init has been called.
 */
package com.valdelor.book.pkg.ui.home

import androidx.lifecycle.viewModelScope
import com.blankj.utilcode.util.LogUtils
import com.valdelor.book.pkg.domain.book.Book
import com.valdelor.book.pkg.domain.book.ReadingBook
import com.valdelor.book.pkg.domain.book.ReadingBookUseCase
import com.valdelor.book.pkg.extension.showToast
import com.valdelor.book.pkg.helper.TimeHelper
import com.valdelor.book.pkg.ui.app.BaseBookTagViewModel
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.launch

@HiltViewModel
class HomeViewModel @Inject constructor(
    val mReadingBookUseCase: ReadingBookUseCase
) : BaseBookTagViewModel() {
    /**
     * bookList holds the raw entries as loaded or edited, while readingBooks holds the list
     * derived from it for display, including the placeholder item.
     */
    private val bookList = MutableStateFlow<List<ReadingBook>>(emptyList())
    private val readingBooks = MutableStateFlow<List<ReadingBook>>(emptyList())
    val readingBooksState: StateFlow<List<ReadingBook>> = readingBooks

    fun hasBooks(): Boolean = bookList.value.isNotEmpty()

    /**
     * Uses the first entry in bookList's current order, not necessarily the lowest position; on an
     * empty list it shows a toast and never calls block.
     */
    fun runWithFirstBookId(block: (String) -> Unit) {
        if (bookList.value.isEmpty()) {
            showToast("请先添加书籍")
            return
        }
        block(bookList.value.first().id)
    }

    fun init() {
        viewModelScope.launch {
            combine(
                this@HomeViewModel.mAppBookViewModel.books,
                bookList
            ) { books, bookItems ->
                val deletedIds = mutableListOf<String>()
                val items = mutableListOf<ReadingBook>()
                // Each stored entry is matched to the catalog by id; entries with no match are
                // collected so they can be deleted below.
                bookItems.forEach { item ->
                    val book = books.find { it.id == item.id }
                    if (book == null) deletedIds.add(item.id)
                    item.book = book
                    items.add(item)
                }
                items.run {
                    // Reading entries whose book no longer exists are removed from storage
                    removeBooks(deletedIds)
                    // Drops orphaned entries from this emission right away, since removeBooks only
                    // updates bookList after its storage write finishes.
                    removeAll { it.book == null }
                    if (this.size > 1) sortWith(PositionComparator())
                    // Five real entries give six items with the add placeholder last, while eight
                    // or more give only the first eight and no placeholder.
                    if (size < 8) {
                        add(ReadingBook.add())
                        this
                    } else {
                        subList(0, 8)
                    }
                }
            }.collect {
                LogUtils.i("readingBooks\n${it.joinToString("\n") { rb -> "${rb.position}: ${rb.book?.name}" }}")
                readingBooks.value = it
            }
        }
    }

    fun refreshBooks() {
        viewModelScope.launch {
            bookList.value = mReadingBookUseCase.getAllBooks()
        }
    }

    fun addBooks(books: List<Book>) {
        viewModelScope.launch {
            val newList = bookList.value.toMutableList()
            // Positions are 1-based, so with three entries already present, 4 is passed as the
            // starting position for the new ones.
            val positionStart = newList.size + 1
            val added = mReadingBookUseCase.addReadingBooks(books.map { it.id }, positionStart)
            newList.addAll(added)
            bookList.value = newList
        }
    }

    /**
     * Moves one entry and shifts the entries between its old and new positions by one. Moving 5 to
     * 2 turns positions 2..4 into 3..5, while moving 2 to 5 turns 3..5 into 2..4.
     */
    fun changeBookPosition(bookId: String, changedPosition: Int) {
        val items = bookList.value.toMutableList()
        LogUtils.i("changeBookPosition\n${readingBooks.value.joinToString("\n") { "${it.position}: ${it.book?.name}" }}")
        val firstBook = items.firstOrNull { it.id == bookId } ?: return
        LogUtils.i("changeBookPosition ${firstBook.position} book: ${firstBook.book?.name}) to $changedPosition")

        val oldPosition = firstBook.position
        if (oldPosition == changedPosition) return

        val result = mutableListOf<ReadingBook>()
        val now = TimeHelper.now()

        items.forEach {
            // Placeholder entries are skipped, so they never reach result or storage.
            if (!it.isAdd()) {
                val newBook = if (it.id == bookId) {
                    it.copy(position = changedPosition, updateTime = now)
                } else {
                    val increase = oldPosition > changedPosition

                    val min = oldPosition.coerceAtMost(changedPosition)
                    val max = oldPosition.coerceAtLeast(changedPosition)

                    if (it.position in min..max) {
                        it.copy(position = if (increase) it.position + 1 else it.position - 1, updateTime = now)
                    } else {
                        it
                    }
                }

                newBook?.let { book ->
                    LogUtils.i("changeBookPosition oldPosition: ${it.position} newPosition: ${book.position} ${it.book?.name}")
                    result.add(book)
                }
            }
        }
        if (result.size > 1) result.sortWith(PositionComparator())
        LogUtils.i("changeBookPosition\n${result.joinToString("\n") { "${it.position}: ${it.book?.name}" }}")
        // The storage write runs asynchronously, but bookList is set at once, so the shelf
        // reorders before the write finishes.
        viewModelScope.launch {
            mReadingBookUseCase.updateReadingBooks(result)
        }
        bookList.value = result
    }

    /**
     * Orders entries by ascending position.
     */
    private class PositionComparator : Comparator<ReadingBook> {
        override fun compare(o1: ReadingBook, o2: ReadingBook): Int {
            return compareValues(o1.position, o2.position)
        }
    }

    fun removeBook(bookId: String) {
        removeBooks(listOf(bookId))
    }

    fun removeBooks(bookIds: List<String>) {
        // The early return matters because init calls this on every combine emission, so an empty
        // list must not write anything or re-emit.
        if (bookIds.isEmpty()) return
        val newList = bookList.value.toMutableList()
        val filterList = mutableListOf<ReadingBook>()
        val now = TimeHelper.now()
        var position = 1
        // For entries A, B and C with B removed, A stays 1, C becomes 2, and B is saved with
        // position -1 and marked deleted.
        newList.forEach {
            if (bookIds.contains(it.id)) {
                filterList.add(it.copy(position = -1, isDeleted = true, updateTime = now))
            } else {
                filterList.add(it.copy(position = position, updateTime = now))
                position++
            }
        }
        viewModelScope.launch {
            mReadingBookUseCase.updateReadingBooks(filterList)
            bookList.value = filterList.filterNot { it.isDeleted }
        }
    }
}
