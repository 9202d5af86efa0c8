/*
 * A one-argument callback that routes its value to BookDetailStatusViewModel by kind, casting the
 * untyped argument to the type each branch expects. A null or wrongly typed value throws at the
 * cast.
 */
package com.valdelor.book.pkg.ui.book.status

import app.compose.callbacks.ReviewActionRunner
import com.valdelor.panda.shared.domain.common.AppOrder
import com.valdelor.panda.shared.domain.review.Review
import com.valdelor.panda.shared.domain.status.ReadStatus
import com.valdelor.panda.shared.viewmodel.bookdetail.BookDetailStatusViewModel
import dialog.showConfirmDialog

class StatusActionHandler(statusVm: BookDetailStatusViewModel, kind: Int) : Function1<Any?, Unit> {

    val statusVm = statusVm
    val kind = kind

    override fun invoke(value: Any?) {
        when (kind) {
                // Kinds 0 and 2 behave the same: both sort the reviews by the given AppOrder.
                0 -> {
                    statusVm.sortReviews(value as AppOrder)
                    return
                }
                1 -> {
                    // Kind 1 does not delete immediately. It shows a confirm dialog with a fixed
                    // message, and only a confirm runs ReviewActionRunner on the review.
                    showConfirmDialog(
                        content = "\u5220\u9664\u64cd\u4f5c\u4e0d\u53ef\u64a4\u9500\uff0c\u786e\u5b9a\u5220\u9664\u5417\uff1f",
                        onConfirm = ReviewActionRunner(28, statusVm, value as Review)
                    )
                    return
                }
                2 -> {
                    statusVm.sortReviews(value as AppOrder)
                    return
                }
                else -> {
                    statusVm.updateReadStatus(value as ReadStatus)
                    return
                }
            }
    }
}
