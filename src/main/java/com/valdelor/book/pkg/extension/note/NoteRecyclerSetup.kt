package com.valdelor.book.pkg.extension.note

import androidx.recyclerview.widget.RecyclerView
import app.compose.callbacks.LambdaDispatcher
import com.drake.brv.DefaultDecoration
import com.drake.brv.utils.*
import com.valdelor.panda.shared.domain.note.SelectableNoteInfo
import app.di.DispatchLambda

/**
 * All five callbacks are passed to the list together through one LambdaDispatcher.
 */
fun RecyclerView.setupRecycler(
    onToggle: () -> Unit,
    onShareCard: () -> Unit,
    onShowPopup: (SelectableNoteInfo) -> Unit,
    onEdit: (SelectableNoteInfo) -> Unit,
    customBackClick: (SelectableNoteInfo) -> Unit
) {
    linear()

    addItemDecoration(DefaultDecoration(context).apply {
        setDivider(12, true)
    })

    setup(LambdaDispatcher(
        onToggle = onToggle,
        onShareCard = onShareCard,
        onShowPopup = onShowPopup,
        onEdit = onEdit,
        customBackClick = customBackClick
    )).e = DispatchLambda(23)
}
