/*
 * Reports pager page changes to a PageChangeCollector built from the view model and position.
 */
package com.valdelor.book.pkg.ui.main.memory

import androidx.compose.foundation.pager.PagerState
import androidx.compose.runtime.State
import androidx.compose.runtime.snapshotFlow
import com.valdelor.panda.shared.viewmodel.main.memory.MemoryViewModel

/** Observes swipe pager page changes. */
private suspend fun observePageChanges(
    pagerState: PagerState,
    viewModel: MemoryViewModel,
    position: State<Int>,
) {
    // Emits the starting page, then only distinct changes, and suspends until cancelled.
    snapshotFlow { pagerState.currentPage }
        .collect(PageChangeCollector(viewModel, position))
}
