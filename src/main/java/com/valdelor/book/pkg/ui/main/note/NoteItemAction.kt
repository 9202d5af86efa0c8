/*
 * Handles an action on one note, chosen by kind. Kind 0 enters selection mode with that note's
 * check flipped, kind 1 saves the note, and other kinds toggle its selection.
 */
package com.valdelor.book.pkg.ui.main.note

import com.valdelor.panda.shared.domain.note.SelectableNoteInfo
import com.valdelor.panda.shared.helper.ContentChecks
import com.valdelor.panda.shared.viewmodel.main.note.AllNoteViewModel

class NoteItemAction(private val viewModel: AllNoteViewModel, private val kind: Int) :
    Function1<SelectableNoteInfo, Unit> {
    override fun invoke(info: SelectableNoteInfo) {
        when (kind) {
            0 -> {
                // When selection mode is already on, kind 0 does nothing and leaves the checked
                // state unchanged.
                if (!viewModel.isSelecting()) {
                    info.isChecked = !info.isChecked
                    viewModel.toggleSelecting()

                }
            }
            1 -> viewModel.updateNote(info)
            else -> {
                val info_str = "[isChecked]" + info.isChecked
                ContentChecks.validateContent(info_str)
                viewModel.toggleSelection(info)
            }
        }
    }
}
