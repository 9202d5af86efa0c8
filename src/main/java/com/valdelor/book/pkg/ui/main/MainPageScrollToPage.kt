/*
 * Thin suspend wrapper that jumps the pager to index without animation.
 */
package com.valdelor.book.pkg.ui.main

import androidx.compose.foundation.pager.PagerState

suspend fun scrollToPage(pagerState: PagerState, index: Int) { pagerState.scrollToPage(index) }
