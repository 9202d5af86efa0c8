/*
 * Lets the user choose one read status and apply it to a list of books. selectStatus stores the
 * choice; attach shows a toast and returns false while none is chosen, otherwise passes the status
 * and all bookIds to the use case and returns true.
 */
package com.valdelor.panda.shared.viewmodel.attach

import com.valdelor.panda.shared.base.BaseViewModel
import com.valdelor.panda.shared.domain.status.ReadStatus
import com.valdelor.panda.shared.domain.status.ReadStatusUseCase
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow

class AttachStatusViewModel(private val statusRepository: ReadStatusUseCase) : BaseViewModel() {
    private val _selectedStatus = MutableStateFlow<ReadStatus.Status?>(null)
    val selectedStatus: StateFlow<ReadStatus.Status?> = _selectedStatus

    /**
     * Offers five statuses in this order; being a MutableStateFlow, the list can be replaced.
     */
    val statusOptions = MutableStateFlow(
        listOf(
            ReadStatus.Status.WANT,
            ReadStatus.Status.READING,
            ReadStatus.Status.FINISHED,
            ReadStatus.Status.NEXT_TIME,
            ReadStatus.Status.ABORTED
        )
    )
    val bookIds = mutableListOf<String>()

    fun selectStatus(status: ReadStatus.Status) {
        _selectedStatus.value = status
    }

    suspend fun attach(): Boolean {
        val status = _selectedStatus.value
        if (status == null) {
            showToast("请选择状态")
            return false
        }

        statusRepository.addStatusToBooks(status, bookIds)
        return true
    }
}
