package com.valdelor.book.pkg.ui.main.memory

import androidx.compose.foundation.pager.PagerState

/** Animates the pager to a specific page. */
private suspend fun animateToPage(
    pagerState: PagerState,
    page: Int,
) {
    // Suspends until the animation ends or the calling coroutine is cancelled.
    pagerState.animateScrollToPage(page)
}
