package com.valdelor.book.pkg.ui.theme

import androidx.compose.foundation.pager.PagerState
import kotlinx.coroutines.CoroutineScope

/**
 * 将 pager 滚动到指定页。
 */
internal fun ThemeMarketBodyScrollAction(
    pagerState: PagerState,
    index: Int,
): suspend CoroutineScope.() -> Unit = {
    pagerState.animateScrollToPage(index)
}
