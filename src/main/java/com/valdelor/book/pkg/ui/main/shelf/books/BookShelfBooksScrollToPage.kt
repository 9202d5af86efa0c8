/*
 * Jumps the Compose pager straight to the given page, without animating.
 */
package com.valdelor.book.pkg.ui.main.shelf.books

internal suspend fun scrollToPage(
    pagerState: androidx.compose.foundation.pager.PagerState,
    page: Int
) {
    pagerState.scrollToPage(page)
}
