/*
 * Lets the user apply one reading status to a batch of books. The screen lists statusOptionsFlow
 * and stores the pick through setSelectedStatus. It supplies targets with replaceBookIds, then
 * calls addStatusToBooks, which passes the status and book IDs to ReadStatusUseCase.
 */
package com.valdelor.book.pkg.ui.attach

import com.valdelor.panda.shared.domain.status.ReadStatus.Status
import com.valdelor.book.pkg.domain.status.ReadStatusUseCase
import com.valdelor.book.pkg.extension.showToast
import com.evdavex.mojito.mvvm.BaseViewModel
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow

@HiltViewModel
class AttachStatusViewModel @Inject constructor(mUseCase: ReadStatusUseCase) :
    BaseViewModel() {
    private val readStatusUseCase = mUseCase

    private val selectedStatus = MutableStateFlow<Status?>(null)
    val selectedStatusFlow: StateFlow<Status?> = selectedStatus

    /**
     * A fixed set of five statuses, and their order here is the order exposed to observers. The
     * flow is never written again.
     */
    private val statusOptions = MutableStateFlow(
        listOf(
            Status.WANT,
            Status.READING,
            Status.FINISHED,
            Status.NEXT_TIME,
            Status.ABORTED
        )
    )
    val statusOptionsFlow: StateFlow<List<Status>> = statusOptions

    private val bookIds = mutableListOf<String>()
    fun setSelectedStatus(status: Status) {
        selectedStatus.value = status
    }

    /**
     * Clears before adding, so only the most recent list of book IDs is used.
     */
    fun replaceBookIds(bookIds: List<String>) {
        this.bookIds.clear()
        this.bookIds.addAll(bookIds)
    }

    /**
     * Returns false with a toast while no status is chosen. The selection starts as null, so this
     * happens until setSelectedStatus has run.
     */
    suspend fun addStatusToBooks(): Boolean {
        val status = selectedStatus.value
        if (status == null) {
            showToast("请选择状态")
            return false
        }
        // The constant third argument is passed through unchanged.
        readStatusUseCase.addStatusToBooks(status, bookIds, 1)
        return true
    }
}
