package com.valdelor.book.pkg.ui.main.shelf.books

import androidx.compose.runtime.MutableIntState
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State

/**
 * Copies the scroll position into currentIndex, so the two stay equal whenever the index bar is
 * not being dragged.
 */
internal suspend fun syncIndexWithScroll(
    isDraggingIndexBar: MutableState<Boolean>,
    currentScrollIndex: State<Int>,
    currentIndex: MutableIntState,
) {
    // While the index bar is dragged, it drives the current index instead of the scroll position
    if (!isDraggingIndexBar.value) {
        currentIndex.intValue = currentScrollIndex.value
    }
}
