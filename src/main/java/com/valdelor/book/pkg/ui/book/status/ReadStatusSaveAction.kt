/*
 * Runs one of two save paths for a BookStatusAddFragment, chosen by index. Each path builds a
 * changed copy of the fragment's originalStatus, passes it to dismissListener when one is set, and
 * then dismisses the fragment.
 */
package com.valdelor.book.pkg.ui.book.status

import com.valdelor.panda.shared.domain.status.ReadStatus

internal class ReadStatusSaveAction(
    private val fragment: BookStatusAddFragment,
    private val index: Int,
) : Function0<Unit> {
    override fun invoke() {
        when (index) {
            0 -> {
                // Index 0 requires originalStatus: the !! throws NullPointerException when it is
                // null, and dismiss is never reached. The copy is stamped with the current time
                // and marked deleted.
                val status = fragment.originalStatus!!
                val updatedStatus = status.copy(
                    status = fragment.status,
                    time = fragment.time,
                    updateTime = System.currentTimeMillis(),
                    isDeleted = true,
                )
                fragment.dismissListener?.invoke(updatedStatus)
                fragment.dismiss()
            }
            else -> {
                val status = fragment.originalStatus
                // Any other index tolerates a missing originalStatus. The listener is skipped and
                // only status, time and number are copied, but the fragment is still dismissed.
                if (status != null) {
                    val updatedStatus = status.copy(
                        status = fragment.status,
                        time = fragment.time,
                        number = fragment.number,
                    )
                    fragment.dismissListener?.invoke(updatedStatus)
                }
                fragment.dismiss()
            }
        }
    }
}
