/*
 * Toggles a clipboard note's checked flag on each click of its cell, then redraws that cell's
 * checkbox tint and container highlight to match the new state.
 */
package com.valdelor.book.pkg.ui.noteimport.clipboard

import android.view.View
import com.valdelor.book.pkg.databinding.CellClipboardNoteBinding
import com.valdelor.panda.shared.domain.clipboard.parser.ClipboardNote
import util.setHighlightOverlay
import util.updateSelectionTint

class ClipboardNoteClickListener(
    @JvmField val note: ClipboardNote,
    @JvmField val binding: CellClipboardNoteBinding
) : View.OnClickListener {
    override fun onClick(v: View) {
        // Flip first, so both view updates below read the new value.
        note.checked = !note.checked
        binding.checkbox.updateSelectionTint(note.checked, true)
        binding.clContainer.setHighlightOverlay(note.checked, 10f)
    }
}
