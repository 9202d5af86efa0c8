package com.valdelor.book.pkg.ui.main.memory

import androidx.compose.foundation.pager.PagerState
import androidx.compose.runtime.State

/** Scrolls the pager to the stored position when it differs and is a valid note index. */
private suspend fun syncPositionToPage(
    pagerState: PagerState,
    position: State<Int>,
    swipeNotes: State<List<NoteEntity>>,
) {
    val targetPage = readIntState(position)
    // Already on the target page, so no scroll is needed.
    if (pagerState.currentPage == targetPage) {
        return
    }
    // A stale position, e.g. 5 with three notes, is ignored.
    if (targetPage in swipeNotes.value.indices) {
        pagerState.scrollToPage(targetPage)
    }
}
