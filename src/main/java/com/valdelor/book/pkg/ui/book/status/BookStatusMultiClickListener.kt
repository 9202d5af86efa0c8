package com.valdelor.book.pkg.ui.book.status

import android.view.View
import app.input.showTextInput
import com.valdelor.panda.shared.domain.status.ReadStatus
import com.valdelor.panda.shared.domain.status.isWant

// index 0: opens the status editor; otherwise edits the status remark
class BookStatusClickListener(
    private val fragment: BookStatusFragment,
    private val status: ReadStatus,
    private val index: Int,
) : View.OnClickListener {

    override fun onClick(v: View) {
        when (index) {
            0 -> {
                val childFragmentManager = fragment.childFragmentManager
                // The editor is opened in the child fragment manager; confirm goes to
                // BookStatusBindingHandler index 2, which saves the edited status.
                BookStatusAddFragment.show(
                    childFragmentManager,
                    status,
                    dismissListener = BookStatusBindingHandler(fragment, 2)
                )
            }

            else -> {
                // The input starts with the current remark. The prompt depends on whether the
                // status is want, and the result goes to StatusLambda kind 0.
                showTextInput(
                    fragment.baseActivity,
                    status.remark,
                    if (status.status.isWant()) "说说你对本书的阅读期望" else "说说下次一定的原因",
                    { StatusLambda(0, fragment, status)(it) }
                )
            }
        }
    }
}
