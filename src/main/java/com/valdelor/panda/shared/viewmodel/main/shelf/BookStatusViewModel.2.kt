package com.valdelor.panda.shared.viewmodel.main.shelf

import androidx.lifecycle.viewModelScope
import com.valdelor.panda.shared.domain.book.Book
import com.valdelor.panda.shared.domain.status.ReadStatus
import com.valdelor.panda.shared.viewmodel.base.BaseBookSelectorViewModel
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.launch

class BookStatusViewModel : BaseBookSelectorViewModel() {

    /**
     * ADD, the initial filter, is not offered here.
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
    private val books2 = MutableStateFlow<List<Book>>(emptyList())

    val readOnlyBooks2 = books2.asStateFlow()

    fun selectStatus(status: ReadStatus.Status) {
        statusFilter.value = status
        viewModelScope.launch {
            // Reloads through setBooks on every later change of statusFilter, including writes
            // through the public flow.
            statusFilter.collect { selected ->
                setBooks(bookRepository.getBooksByStatus(selected))
            }
        }
        listenerReadStatusBooks()
    }

    fun listenerReadStatusBooks() {
        viewModelScope.launch {
            // Snapshot for the filter at launch time. books2 does not follow later filter changes
            // unless this is called again.
            books2.value = bookRepository.getBooksByStatus(statusFilter.value)
        }
    }


}
