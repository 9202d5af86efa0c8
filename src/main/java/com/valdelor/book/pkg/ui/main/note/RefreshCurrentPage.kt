/*
 * Refreshes whichever tab the pager shows: notes on page 0 and tags on any other page.
 */
package com.valdelor.book.pkg.ui.main.note

import androidx.compose.foundation.pager.PagerState

object RefreshCurrentPage {
    fun refreshCurrentPage(
        pagerState: PagerState,
        onRefreshNotes: () -> Unit,
        onRefreshTags: () -> Unit
    ) {
        // Skipped mid-scroll, since the current page can still change.
        when (pagerState.isScrollInProgress) {
            true -> return
            false -> {
                if (pagerState.currentPage == 0) {
                    onRefreshNotes()
                } else {
                    onRefreshTags()
                }
            }
        }
    }
}
