/*
 * Shows the books that are in one read status. selectStatus stores the status and launches a fetch
 * whose result replaces the selector's book list. Nothing loads until the first call, even though
 * the status starts as ADD.
 */
package com.valdelor.panda.shared.viewmodel.main.shelf

import androidx.lifecycle.viewModelScope
import com.valdelor.panda.shared.domain.status.ReadStatus
import com.valdelor.panda.shared.viewmodel.base.BaseBookSelectorViewModel
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.launch

class ReadStatusBooksViewModel : BaseBookSelectorViewModel() {

    private val readStatus = MutableStateFlow(ReadStatus.Status.ADD)

    fun selectStatus(status: ReadStatus.Status) {
        this.readStatus.value = status
        this.viewModelScope.launch {
            this@ReadStatusBooksViewModel.setBooks(
                bookRepository.getBooksByStatus(this@ReadStatusBooksViewModel.readStatus.value)
            )
        }
    }

}
