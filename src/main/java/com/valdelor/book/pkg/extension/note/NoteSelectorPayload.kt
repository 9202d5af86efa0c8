package com.valdelor.book.pkg.extension.note

import com.drake.brv.BindingAdapter.BindingViewHolder
import com.valdelor.book.pkg.databinding.CellBookNoteHistoryBinding
import com.valdelor.panda.shared.domain.note.SelectableNoteInfo
import com.valdelor.panda.shared.domain.selector.SelectorState
import com.valdelor.panda.shared.domain.selector.isSelectable
import util.setHighlightOverlay
import util.updateSelectionTint

/**
 * The note selector's payload refresh (select all, select none, enter or leave selection): sets the
 * row's checked flag from the state it hands over and redraws the checkbox and highlight, without a
 * full rebind.
 */
internal fun BindingViewHolder.bindNoteSelectorPayload(payloads: List<Any>) {
    val state = payloads.firstOrNull() as? SelectorState ?: return
    val info = getModelOrNull<SelectableNoteInfo>() ?: return
    val binding = getBindingOrNull<CellBookNoteHistoryBinding>() ?: return
    when (state) {
        SelectorState.NONE, SelectorState.ALL_UNSELECTED -> info.isChecked = false
        SelectorState.ALL_SELECTED -> info.isChecked = true
        SelectorState.SELECTING -> Unit
    }
    binding.checkbox.updateSelectionTint(info.isChecked, state.isSelectable)
    binding.cardContainer.setHighlightOverlay(info.isChecked, 12.0f)
}
