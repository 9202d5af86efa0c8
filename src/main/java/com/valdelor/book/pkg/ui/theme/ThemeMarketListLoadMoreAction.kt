/*
 * Builds a suspend block that watches the grid's layout through snapshotFlow, skipping empty and
 * repeated layouts, and calls onLoadMore near the end of the list; hasMoreData and isLoadingMore
 * are fixed when the block is built.
 */
package com.valdelor.book.pkg.ui.theme

import androidx.compose.foundation.lazy.grid.LazyGridState
import androidx.compose.runtime.snapshotFlow
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.distinctUntilChanged

/**
 * ThemeMarketList 的 LazyGrid 滚动监听。
 *
 * 当最后一个可见 item 达到 totalCount - 3 且 hasMoreData 且未加载中时触发 onLoadMore。
 */
internal fun ThemeMarketListLoadMoreAction(
    lazyGridState: LazyGridState,
    hasMoreData: Boolean,
    isLoadingMore: Boolean,
    onLoadMore: () -> Unit,
): suspend CoroutineScope.() -> Unit = {
    snapshotFlow { lazyGridState.layoutInfo }
        .filterNonEmpty()
        .distinctUntilChanged()
        .collect { layoutInfo ->
            val lastVisibleIndex = layoutInfo.visibleItemsInfo.lastOrNull()?.index ?: return@collect
            // With 20 items, a last visible index of 17 passes 17 >= 17 and triggers loading,
            // while 16 does not.
            if (lastVisibleIndex >= layoutInfo.totalItemsCount - 3 && hasMoreData && !isLoadingMore) {
                onLoadMore()
            }
        }
}
