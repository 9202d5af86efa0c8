package com.valdelor.book.pkg.ui.book

import androidx.compose.foundation.pager.PagerState

/**
 * Suspending, so call it from a coroutine; the index reaches g unchanged.
 */
internal suspend fun PagerState.scrollPagerTo(index: Int) {
    g(index)
}
