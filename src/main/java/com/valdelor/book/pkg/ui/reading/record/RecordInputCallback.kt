/*
 * Receives a single result value and applies it to a ReadingRecordViewModel according to kind. The
 * result may be a selected book, a progress type, a duration or a title. For any other kind, it
 * instead runs a stored no-argument callback.
 */
package com.valdelor.book.pkg.ui.reading.record

import com.valdelor.book.pkg.ui.book.status.StatusLambda
import com.valdelor.panda.shared.domain.types.ProgressType
import com.valdelor.panda.shared.viewmodel.reading.ReadingRecordViewModel
import app.core.createInputConfirmPopup

class RecordInputCallback(val target: Any?, val kind: Int) : Function1<Any?, Unit> {
    override fun invoke(it: Any?) {
        when (this.kind) {
            0 -> {
                val viewModel = this.target as ReadingRecordViewModel
                val list = it as List<*>
                // An empty selection is ignored, and only the first id is used.
                if (list.isNotEmpty()) viewModel.setBookIdAndLoad(list.first() as String)
            }
            1 -> {
                val viewModel = this.target as ReadingRecordViewModel
                // The code is parsed as an integer. For example, "2" gives PAGE, while "7" or
                // non-numeric text gives NONE.
                val progressType = when ((it as String).toIntOrNull()) {
                    1 -> ProgressType.CHAPTER
                    2 -> ProgressType.PAGE
                    3 -> ProgressType.PERCENT
                    else -> ProgressType.NONE
                }
                // Switching to PAGE while book progress is below 1 first asks for the total page
                // count. The type is not changed here; StatusLambda handles it after input.
                if (progressType == ProgressType.PAGE && viewModel.getBookProgress() < 1.0f) {
                    createInputConfirmPopup("总页数", "", "请输入总页数", StatusLambda(14, viewModel, progressType), 112)
                    return
                }
                viewModel.changeProgressType(progressType, null)
            }
            // The value must be a Long, or the cast throws.
            2 -> (this.target as ReadingRecordViewModel).setReadDuration(it as Long)
            3 -> (this.target as ReadingRecordViewModel).titleFlow.value = it as String
            else -> {
                val callback = this.target as Function0<*>
                // The argument must be a Boolean; its value is ignored.
                it as Boolean
                callback.invoke()
            }
        }
    }
}
