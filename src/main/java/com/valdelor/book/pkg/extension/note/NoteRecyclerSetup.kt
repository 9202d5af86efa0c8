package com.valdelor.book.pkg.extension.note

import androidx.recyclerview.widget.RecyclerView
import app.compose.callbacks.LambdaDispatcher
import com.drake.brv.g_2
import com.drake.brv.utils.b_2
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
    b_2.e(this, 15)

    addItemDecoration(g_2(context).apply {
        f(12, true)
    })

    b_2.g(this, LambdaDispatcher(
        onToggle = onToggle,
        onShareCard = onShareCard,
        onShowPopup = onShowPopup,
        onEdit = onEdit,
        customBackClick = customBackClick
    )).e = DispatchLambda(23)
}
