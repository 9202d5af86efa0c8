/*
 * Handles taps on a note history cell in one of two modes, fixed by which constructor built it.
 * Mode 0 toggles the row's selection, checkbox tint and highlight overlay. Mode 1 flips the note's
 * favourite flag and redraws the note view. Both modes then pass the shared info to the callback.
 */
package com.valdelor.book.pkg.extension.note

import android.view.View
import com.blankj.utilcode.util.LogUtils
import com.valdelor.book.pkg.databinding.CellBookNoteHistoryBinding
import com.valdelor.panda.shared.domain.note.SelectableNoteInfo
import util.setHighlightOverlay
import util.updateSelectionTint
import androidx.core.view.isVisible

class NoteCellClickListener private constructor(
    private val mode: Int,
    private val info: SelectableNoteInfo,
    private val binding: CellBookNoteHistoryBinding,
    private val callback: ((SelectableNoteInfo) -> Unit)?
) : View.OnClickListener {

    /**
     * The argument order info, binding, callback picks favourite mode 1, and the reversed order in
     * the next constructor picks selection mode 0.
     */
    constructor(
        info: SelectableNoteInfo,
        binding: CellBookNoteHistoryBinding,
        callback: ((SelectableNoteInfo) -> Unit)?
    ) : this(mode = 1, info, binding, callback)

    constructor(
        callback: (SelectableNoteInfo) -> Unit,
        binding: CellBookNoteHistoryBinding,
        info: SelectableNoteInfo
    ) : this(mode = 0, info, binding, callback)

    override fun onClick(v: View?) {
        when (mode) {
            0 -> {
                // In selection mode the tap does nothing while the checkbox is visible, and
                // toggles only while it is hidden.
                if (binding.checkbox.isVisible) return
                info.isChecked = !info.isChecked
                binding.checkbox.updateSelectionTint(info.isChecked, true)
                binding.cardContainer.setHighlightOverlay(info.isChecked, 12f)
                LogUtils.a("onLongClickBook ${info.note.note}")
                callback?.invoke(info)
            }
            else -> {
                // The flag is changed on the shared note object itself, so the callback sees the
                // toggled value.
                info.note.isFavorite = !info.note.isFavorite
                binding.noteView.setNote(info.note)
                callback?.invoke(info)
            }
        }
    }
}
