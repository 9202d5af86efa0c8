/*
 * Keeps the note view model's markdown index following the pager's current page.
 */
package com.valdelor.book.pkg.ui.book

import androidx.compose.foundation.pager.PagerState
import androidx.compose.runtime.snapshotFlow
import com.valdelor.panda.shared.viewmodel.bookdetail.BookNoteViewModel

internal suspend fun BookNoteViewModel.syncPagerToNotes(pagerState: PagerState) {
    // snapshotFlow emits on each page change, and collect never ends by itself, so this suspends
    // until the caller's coroutine is cancelled.
    snapshotFlow { pagerState.currentPage }
        .collect { page ->
            setMarkdownIndex(page)
        }
}
