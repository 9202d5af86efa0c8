/*
 * Groups the repository's books by reading status and feeds the selected group into the selectable
 * book list. listenerReadStatusBooks combines the books with the status map and stores the groups
 * in statusBooks. listenerBooks combines statusBooks with statusFilter and pushes the matching
 * group, wrapped as SelectableBook, into _books. initialize must run to start both listeners.
 * Changing statusFilter only reselects a group and does not regroup the books.
 */
package com.valdelor.panda.shared.viewmodel.main.shelf

import com.valdelor.panda.shared.domain.book.Book
import com.valdelor.panda.shared.domain.status.ReadStatusWithBooks
import com.valdelor.panda.shared.helper.ContentChecks
import kotlinx.coroutines.flow.combine
import com.valdelor.panda.shared.platform.book.SelectableBook
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.viewModelScope
import com.valdelor.panda.shared.domain.status.ReadStatus
import com.valdelor.panda.shared.viewmodel.base.BaseBookSelectorViewModel
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch

class BookStatusViewModel : BaseBookSelectorViewModel() {

    /**
     * Order matters: earlier statuses claim a book first, so a book recorded as both WANT and
     * FINISHED appears only under WANT.
     */
    val statuses = listOf(
        ReadStatus.Status.WANT,
        ReadStatus.Status.READING,
        ReadStatus.Status.FINISHED,
        ReadStatus.Status.NEXT_TIME,
        ReadStatus.Status.ABORTED
    )

    /**
     * 当前选中的状态过滤器
     */
    val statusFilter = MutableStateFlow(ReadStatus.Status.ADD)

    /**
     * 根据状态过滤出来的书籍列表
     */
    val statusBooks = MutableStateFlow<List<ReadStatusWithBooks>>(emptyList())

    /**
     * Read-only view of statusBooks for observers; writes go through readBookSink.
     */
    val statusBooksState = statusBooks.asStateFlow()

    /**
     * Collector endpoints that store each emitted grouping or selectable list in its state flow.
     */
    private val readBookSink = FlowCollector<List<ReadStatusWithBooks>> { statusBooks.value = it }
    private val booksSink = FlowCollector<MutableList<SelectableBook>> { _books.value = it }
    private var initialized = false
    private var statusJob: Job? = null

    /**
     * 开始按阅读状态分组书籍，并把当前状态的书籍放入可选列表；只在第一次调用时开始监听
     */
    fun initialize(owner: LifecycleOwner) {
        // Repeated calls return here, so the listeners start once per view model; the overload
        // below still updates the filter before reaching this check.
        if (initialized) return
        initialized = true
        listenerReadStatusBooks()
        listenerBooks()
    }

    fun initialize(status: ReadStatus.Status, owner: LifecycleOwner) {
        statusFilter.value = status
        initialize(owner)
    }

    fun selectStatus(status: ReadStatus.Status) {
        statusFilter.value = status
        // Only the first call launches the collector; later calls just set statusFilter, which a
        // StateFlow ignores when the value is unchanged, so books are reloaded only for a
        // different status.
        if (statusJob != null) return
        statusJob = viewModelScope.launch {
            statusFilter.collect { selected ->
                setBooks(bookRepository.getBooksByStatus(selected))
            }
        }
        listenerReadStatusBooks()
    }


    private fun listenerBooks() {
        launchInScope {
            combine(
                statusFilter,
                statusBooks,
            ) { selected, statusBooks ->
                val books = statusBooks.firstOrNull {
                    // The default filter ADD is not in statuses, so until another status is chosen
                    // no group matches and the list is empty.
                    it.status == selected
                }?.books ?: mutableListOf()
                books.map { SelectableBook(it) }
                    .toMutableList()
            }.collect(booksSink)
        }
    }

    private fun listenerReadStatusBooks() {
        launchInScope {
            combine(
                bookRepository.books,
                extraRepository.statusFlow
            ) { books, statusMap ->
                ContentChecks.validateContent("listenerReadStatusBooks:  $statusMap")
                // One pool is shared by every status, so each book lands in at most one group.
                val pool = books.toMutableList()
                statuses.map {
                    val supportBook: MutableList<Book> = mutableListOf()
                    val statuses = statusMap[it] ?: mutableListOf()
                    if (statuses.isNotEmpty()) {
                        if (statuses.size > 1) {
                            // Newest createTime first, sorted in place on the map's list.
                            statuses.sortWith { b1, b2 -> compareValues(b2.createTime, b1.createTime) }
                        }
                        // Newest statuses claim their book first; a claimed book leaves the pool.
                        statuses.forEach {
                            val i = pool.indexOfFirst { book -> book.id == it.bookUid }
                            // A record whose book is absent from books, or already claimed, adds
                            // nothing.
                            if (i != -1) {
                                supportBook += pool.removeAt(i)
                            }
                        }
                    }
                    ContentChecks.validateContent("listenerReadStatusBooks:  $it, $supportBook")
                    // Groups with no books are dropped by the filter below, so statusBooks keeps
                    // the non-empty statuses in statuses order.
                    ReadStatusWithBooks(
                        status = it,
                        readStatus = statuses,
                        books = supportBook
                    )
                }.filter { it.books.isNotEmpty() }
            }.collect(readBookSink)
        }
    }
}
