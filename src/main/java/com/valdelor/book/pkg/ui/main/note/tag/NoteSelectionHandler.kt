/*
 * Wraps a view model as a one-argument note callback: kind 0 toggles the note's selection, and
 * every other kind passes the note to updateNote.
 */
package com.valdelor.book.pkg.ui.main.note.tag

import com.valdelor.panda.shared.domain.note.SelectableNoteInfo
import com.valdelor.panda.shared.viewmodel.note.TagNoteViewModel

/** 笔记条目回调：切换选中或更新笔记。 */
class NoteSelectionHandler(
    private val viewModel: TagNoteViewModel,
    private val kind: Int,
) : (SelectableNoteInfo) -> Unit {
    override fun invoke(note: SelectableNoteInfo) {
        when (kind) {
            0 -> viewModel.toggleSelection(note)
            else -> viewModel.updateNote(note)
        }
    }
}
