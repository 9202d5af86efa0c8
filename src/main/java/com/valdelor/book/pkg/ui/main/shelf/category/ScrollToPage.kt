/*
 * Jumps the pager to a page without animation, suspending until done.
 */
package com.valdelor.book.pkg.ui.main.shelf.category

import androidx.compose.foundation.pager.PagerState

suspend fun scrollToPage(pagerState: PagerState, index: Int) {
    pagerState.scrollToPage(index)
}
