/*
 * Routes a tap on a note history cell. While the checkbox is showing, the tap toggles the item's
 * checked state, tint and highlight and reports it through onToggle. Otherwise it opens the note's
 * detail screen by id.
 */
package com.valdelor.book.pkg.extension.note

import android.view.View
import com.valdelor.book.pkg.databinding.CellBookNoteHistoryBinding
import com.valdelor.book.pkg.ui.notedetail.NoteDetailActivity
import com.valdelor.panda.shared.domain.note.Note
import com.valdelor.panda.shared.domain.note.SelectableNoteInfo
import util.setHighlightOverlay
import util.updateSelectionTint
import androidx.core.view.isVisible

class NoteHistoryClickListener(
    private val binding: CellBookNoteHistoryBinding,
    private val info: SelectableNoteInfo,
    private val onToggle: (SelectableNoteInfo) -> Unit,
    private val note: Note
) : View.OnClickListener {
    override fun onClick(v: View?) {
        if (binding.checkbox.isVisible) {
            info.isChecked = !info.isChecked
            binding.checkbox.updateSelectionTint(info.isChecked, true)
            binding.cardContainer.setHighlightOverlay(info.isChecked, 12f)
            onToggle(info)
        } else {
            NoteDetailActivity.startByNoteId(note.id)
        }
    }

}
