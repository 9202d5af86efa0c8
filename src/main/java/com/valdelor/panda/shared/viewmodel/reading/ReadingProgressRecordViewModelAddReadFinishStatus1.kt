/*
 * Records a FINISHED read status for the current bookId at the given end time.
 */
package com.valdelor.panda.shared.viewmodel.reading

import com.valdelor.panda.shared.domain.status.ReadStatus

private suspend fun ReadingProgressRecordViewModel.addReadFinishStatus(endTime: Long) {
    readStatusUseCase.addStatus(bookId, ReadStatus.Status.FINISHED, endTime, 1, "")
}
