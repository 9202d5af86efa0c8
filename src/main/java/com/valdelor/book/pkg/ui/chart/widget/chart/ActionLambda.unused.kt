package com.valdelor.book.pkg.ui.chart.widget.chart

import com.valdelor.book.pkg.ui.notedetail.NoteDetailFragment
import com.valdelor.panda.shared.domain.note.SelectableNoteInfo
import helper.launchTextInputWithDefaults

// Case 11 of ActionLambda, moved here unchanged: no file of the tree constructs it, and it reads
// NoteDetailFragment's tagsView and baseActivity and calls helper.launchTextInputWithDefaults, which
// stand nowhere (this version's NoteDetailFragment edits the thought through its own launcher). Left
// out of the build (left-out.txt).
class ActionLambdaUnused(
    @JvmField val kind: Int,
    @JvmField val first: Any?,
    @JvmField val second: Any?,
) : () -> Any? {

    override fun invoke(): Any? =
        when (kind) {
            11 -> {
                val fragment = first as NoteDetailFragment
                val note = (second as SelectableNoteInfo).note.note
                val activity = fragment.baseActivity
                // Without a host activity, no input is shown.
                if (activity != null) {
                    launchTextInputWithDefaults(
                        context = fragment.tagsView,
                        activity = activity,
                        initialText = note,
                        title = "书简",
                    )
                }
                Unit
            }
            else -> null
        }
}
