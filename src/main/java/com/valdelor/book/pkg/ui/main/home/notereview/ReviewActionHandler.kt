/*
 * Adapts a kind code into a one-argument callback on RandomReviewFragment. Kind 0 expects a String
 * and saves it as a remark through the view model. Any other kind expects a SelectableNoteInfo and
 * opens text input prefilled with its thought. A wrong argument type throws ClassCastException.
 */
package com.valdelor.book.pkg.ui.main.home.notereview

import com.valdelor.panda.shared.domain.note.SelectableNoteInfo
import helper.launchTextInputWithDefaults

class ReviewActionHandler(
    private val fragment: RandomReviewFragment,
    private val kind: Int,
) : Function1<Any, Unit> {
    override fun invoke(any: Any) {
        when (kind) {
            0 -> fragment.run {
                val s = any as String
                viewModel.saveRemark(s)
            }
            else -> fragment.run {
                val noteInfo = any as SelectableNoteInfo
                textInputLauncher.launchTextInputWithDefaults(
                    activity = activity,
                    text = noteInfo.note.thought,
                    name = "想法",
                )
            }
        }
    }
}
