package com.valdelor.book.pkg.ui.main.shelf.books

import androidx.compose.foundation.gestures.PressGestureScope

internal suspend fun PressGestureScope.handleIndexBarDrag(
    offset: Long,
    onDragStart: () -> Unit,
    indexes: List<String>,
    itemHeightPx: Float,
    onSelected: (Int) -> Unit,
    onDragEnd: () -> Unit,
) {
    // onSelected fires only if the press lands on an entry; onDragEnd runs once the press is
    // released or cancelled.
    onDragStart()
    // The low 32 bits of the packed offset hold the y coordinate
    indexAtOffset(indexes, Float.fromBits((offset and 0xffffffffL).toInt()), itemHeightPx)?.let { onSelected(it) }
    tryAwaitRelease()
    onDragEnd()
}
