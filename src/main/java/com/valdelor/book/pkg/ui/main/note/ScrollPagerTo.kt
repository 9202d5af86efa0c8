/*
 * Suspends until the pager jumps, without animation, to the given page.
 */
package com.valdelor.book.pkg.ui.main.note

import androidx.compose.foundation.pager.PagerState

object ScrollPagerTo {
    suspend fun scrollPagerTo(pagerState: PagerState, page: Int) {
        pagerState.scrollToPage(page)
    }
}
