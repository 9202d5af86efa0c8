package com.valdelor.book.pkg.ui.book

import androidx.compose.foundation.pager.PagerState

/**
 * Suspending, so call it from a coroutine; the index reaches scrollToPage unchanged.
 */
internal suspend fun PagerState.scrollPagerTo(index: Int) {
    scrollToPage(index)
}
