/*
 * Builds a shelf grouped by read status and exposes the books of the chosen group as selectable
 * items. refresh loads saved read statuses, keeps one per book and groups them by status into
 * readStatusMapState. observeReadStatusBooks combines that map with mAppBookViewModel.books into
 * ReadStatusWithBooks groups. observeBooks combines those groups with selectedStatus and writes
 * SelectableBook lists into mutableBooks. Groups appear only after observeStatusBooks or
 * selectStatus has started the collectors, and each collector cancels its previous job first.
 */
package com.valdelor.book.pkg.ui.shelf.status

import androidx.lifecycle.viewModelScope
import com.valdelor.book.pkg.domain.book.Book
import com.valdelor.book.pkg.domain.book.SelectableBook
import com.valdelor.panda.shared.domain.status.ReadStatus
import com.valdelor.book.pkg.domain.status.ReadStatusUseCase
import com.valdelor.book.pkg.domain.status.ReadStatusWithBooks
import com.valdelor.book.pkg.domain.status.groupByBook
import com.valdelor.book.pkg.domain.status.groupByStatusToList
import com.valdelor.book.pkg.ui.selector.BaseBookSelectorViewModel
import dagger.hilt.android.lifecycle.HiltViewModel
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import javax.inject.Inject

@HiltViewModel
class StatusBookViewModel @Inject constructor(
    private val mReadStatusUseCase: ReadStatusUseCase
) : BaseBookSelectorViewModel() {
    /**
     * Sets the order of groups after the ADD group, and a book already taken by an earlier status
     * is not added again.
     */
    private val statuses =
        listOf(ReadStatus.Status.WANT, ReadStatus.Status.READING, ReadStatus.Status.FINISHED, ReadStatus.Status.ABORTED)
    private val readStatusMapState =
        MutableStateFlow<Map<ReadStatus.Status, List<ReadStatus>>>(HashMap())
    /**
     * ADD names the group of books that no status in the map claims.
     */
    private val selectedStatus =
        MutableStateFlow(ReadStatus.Status.ADD)
    private val statusBooksState =
        MutableStateFlow<List<ReadStatusWithBooks>>(emptyList())
    val statusBooks: StateFlow<List<ReadStatusWithBooks>> = statusBooksState
    private var booksJob: Job? = null
    private var readStatusBooksJob: Job? = null

    fun selectStatus(status: ReadStatus.Status) {
        selectedStatus.value = status
        observeBooks()
        observeStatusBooks()
    }

    fun observeStatusBooks() {
        observeReadStatusBooks()
    }

    fun observeBooks() {
        // Cancelling first stops repeated calls from stacking collectors that all write
        // mutableBooks.
        booksJob?.cancel()
        booksJob = viewModelScope.launch {
            // If the selected status has no group, for example because an empty group was dropped,
            // the result is an empty list.
            selectedStatus.combine(statusBooksState) { status, items ->
                (items.find { item ->
                    item.status == status
                }?.books ?: listOf()).map { book ->
                    SelectableBook(book)
                }.toMutableList()
            }.collect {
                mutableBooks.value = it
            }
        }
    }

    private fun observeReadStatusBooks() {
        readStatusBooksJob?.cancel()
        readStatusBooksJob = viewModelScope.launch {
            mAppBookViewModel.books.combine(readStatusMapState) { bookList, statusListMap ->
                val tempBooks = bookList.toMutableList()
                val result = statuses.map { status ->
                    val books = mutableListOf<Book>()
                    // Newest status first, so each group lists its books by most recent
                    // createTime.
                    val readStatuses = (statusListMap[status] ?: listOf()).sortedByDescending {
                        it.createTime
                    }
                    readStatuses.forEach { readStatus ->
                        val index = tempBooks.indexOfFirst { book ->
                            book.id == readStatus.bookUid
                        }
                        if (index != -1) {
                            books.add(tempBooks.removeAt(index))
                        }
                    }
                    return@map ReadStatusWithBooks(status, readStatuses, books)
                }.let {
                    ArrayList(it)
                }
                // Books A, B, C with a WANT status for B give ADD [A, C] first, then WANT [B].
                result.add(0, ReadStatusWithBooks(ReadStatus.Status.ADD, emptyList(), tempBooks))
                // Groups without any books are dropped
                result.removeAll {
                    it.books.isEmpty()
                }
                return@combine result
            }.collect {
                statusBooksState.value = it
            }
        }
    }

    fun refresh() {
        viewModelScope.launch {
            val allPersistedStatue = mReadStatusUseCase.getAllReadStatus()
            // Keeps, for each book, the status that sorts highest by its status value, not the
            // newest by time.
            val latestStatus = allPersistedStatue.groupByBook().map { (_, statuses) ->
                statuses.sortedByDescending { it.status }.first()
            }
            val readStatusMap = latestStatus.groupByStatusToList()
            readStatusMapState.value = readStatusMap
        }
    }
}
