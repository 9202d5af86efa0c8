/*
 * Runs record actions from a dialog: deleting a record, confirming that deletion, or changing the
 * read duration. The constructor used decides what owner and payload hold. The MutableState
 * constructor always makes kind 2, with a timing flag and a duration. The CoroutineScope
 * constructor takes an explicit kind, 0 or 1, with a completion callback.
 */
package com.valdelor.book.pkg.ui.reading.record

import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import cancel.CancelHelper
import com.blankj.utilcode.util.ActivityUtils
import com.valdelor.panda.shared.viewmodel.reading.ReadingRecordViewModel
import dialog.showConfirmDialog
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

class RecordDialogAction private constructor(val kind: Int, val owner: Any?, val viewModel: ReadingRecordViewModel, val payload: Any?) : Function0<Unit> {
    constructor(owner: MutableState<*>, payload: MutableState<*>, viewModel: ReadingRecordViewModel) : this(2, owner, viewModel, payload)

    override fun invoke() {
        when (this.kind) {
            0 -> {
                val onDeleted = this.payload as Function0<Unit>
                (this.owner as CoroutineScope).launch {
                    viewModel.deleteRecord()
                    onDeleted()
                }
            }
            // The confirm action is a kind-0 copy that shares the same scope and callback.
            1 -> showConfirmDialog(message = "删除操作不可撤销，确认删除该记录吗？", onConfirm = RecordDialogAction(this.owner as CoroutineScope, viewModel, this.payload as Function0<Unit>, 0))
            else -> {
                // Nothing happens while the owner flag is true.
                if ((this.owner as State<Boolean>).value) return
                val duration = (this.payload as State<Number>).value.toLong()
                // The chosen duration goes to RecordInputCallback kind 2, which stores it as the
                // read duration.
                CancelHelper.cancelWith(ActivityUtils.getTopActivity(), duration, RecordInputCallback(viewModel, 2))
            }
        }
    }

    constructor(owner: CoroutineScope, viewModel: ReadingRecordViewModel, payload: Function0<Unit>, kind: Int) : this(kind, owner, viewModel, payload)
}
