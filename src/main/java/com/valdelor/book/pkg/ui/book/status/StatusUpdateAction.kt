/*
 * A two-argument callback. Kind 0 submits a review, and any other kind updates the read status
 * with the second argument as the new remark.
 */
package com.valdelor.book.pkg.ui.book.status

import com.valdelor.panda.shared.domain.status.ReadStatus
import com.valdelor.panda.shared.viewmodel.bookdetail.BookDetailStatusViewModel

class StatusUpdateAction(statusVm: BookDetailStatusViewModel, kind: Int) : Function2<Any?, Any?, Unit> {

    val statusVm = statusVm
    val kind = kind

    override fun invoke(first: Any?, second: Any?) {
        if (kind == 0) {
                // The arguments arrive as text then rating, but submitReview takes the rating
                // first.
                statusVm.submitReview(second as Float, first as String)
                return
            }
            val status = first as ReadStatus
            val s = second as String
            // copy keeps every other field of the status and replaces only remark.
            statusVm.updateReadStatus(status.copy(remark = s))
    }
}
