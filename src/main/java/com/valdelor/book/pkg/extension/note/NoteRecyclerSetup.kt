package com.valdelor.book.pkg.extension.note

import androidx.recyclerview.widget.RecyclerView
import app.compose.callbacks.LambdaDispatcher
import com.drake.brv.DefaultDecoration
import com.drake.brv.utils.*
import com.valdelor.panda.shared.domain.note.SelectableNoteInfo
import com.drake.brv.BindingAdapter
import com.valdelor.panda.shared.domain.selector.SelectorState

/**
 * All five callbacks are passed to the list together through one LambdaDispatcher (its note-list
 * case): the first is not kept, [onShareCard] supplies the selector state each row is drawn in, then
 * the row's tap in selection, long press and favourite toggle.
 */
fun RecyclerView.setupRecycler(
    onToggle: () -> Unit,
    onShareCard: () -> SelectorState,
    onShowPopup: (SelectableNoteInfo) -> Unit,
    onEdit: (SelectableNoteInfo) -> Unit,
    customBackClick: (SelectableNoteInfo) -> Unit
) {
    linear()

    addItemDecoration(DefaultDecoration(context).apply {
        setDivider(12, true)
    })

    @Suppress("UNCHECKED_CAST")
    setup(LambdaDispatcher(
        onToggle,
        onShareCard,
        onShowPopup as (Any?) -> Any?,
        onEdit as (Any?) -> Any?,
        customBackClick as (Any?) -> Any?
    ) as BindingAdapter.(RecyclerView) -> Unit).onPayload { bindNoteSelectorPayload(it) }
}
