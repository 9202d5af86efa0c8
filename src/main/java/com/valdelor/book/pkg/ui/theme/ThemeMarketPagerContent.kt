/*
 * Returns the content lambda for each pager page. The page number indexes ThemeMarketTab.entries,
 * so a page count above the number of tabs throws. The tab then picks one of four theme-list
 * states and a ThemeType. Pull-to-refresh calls viewModel.refresh with the tab's ordinal, for
 * example page 2 gives refresh(2). The refresh flag, paging flags and error message are shared by
 * every page.
 */
package com.valdelor.book.pkg.ui.theme

import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.pager.PagerScope
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.pulltorefresh.PullToRefreshBox
import androidx.compose.material3.pulltorefresh.PullToRefreshState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.State
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import com.valdelor.panda.shared.viewmodel.theme.MarketTheme
import com.valdelor.panda.shared.viewmodel.theme.ThemeMarketViewModel
import com.valdelor.panda.shared.viewmodel.theme.ThemeType

/**
 * HorizontalPager 内每个 page 的内容。
 *
 * 按页码取出 ThemeMarketTab，再据此选出数据源与主题类型。
 */
@OptIn(ExperimentalMaterial3Api::class)
internal fun ThemeMarketPagerContent(
    viewModel: ThemeMarketViewModel,
    pullRefreshState: PullToRefreshState,
    allThemes: State<List<MarketTheme>>,
    recommendedThemes: State<List<MarketTheme>>,
    recentThemes: State<List<MarketTheme>>,
    featuredThemes: State<List<MarketTheme>>,
    isRefreshing: State<Boolean>,
    hasMoreData: State<Boolean>,
    isLoadingMore: State<Boolean>,
    errorMessage: State<String?>,
): @Composable PagerScope.(Int) -> Unit = { page ->
    val tab = ThemeMarketTab.entries[page]
    val themes = when (tab) {
        // Only the current tab's list state is read, so a page recomposes when its own list
        // changes, not when another tab's list changes.
        ThemeMarketTab.ALL -> allThemes.value
        ThemeMarketTab.RECOMMEND -> recommendedThemes.value
        ThemeMarketTab.RECENT -> recentThemes.value
        ThemeMarketTab.FEATURED -> featuredThemes.value
    }
    // 精选页沿用 ALL 类型
    val type = when (tab) {
        ThemeMarketTab.ALL -> ThemeType.ALL
        ThemeMarketTab.RECOMMEND -> ThemeType.RECOMMEND
        ThemeMarketTab.RECENT -> ThemeType.RECENT
        ThemeMarketTab.FEATURED -> ThemeType.ALL
    }
    val onRefresh = remember(tab, viewModel) {
        { viewModel.refresh(tab.ordinal) }
    }
    PullToRefreshBox(
        isRefreshing = isRefreshing.value,
        onRefresh = onRefresh,
        modifier = Modifier.fillMaxSize(),
        state = pullRefreshState,
    ) {
        // Gets plain values read from the State objects here, so a change to any shared flag
        // recomposes this page with fresh values.
        ThemeMarketListView(
            themes = themes,
            tab = tab,
            themeType = type,
            viewModel = viewModel,
            hasMoreData = hasMoreData.value,
            isLoadingMore = isLoadingMore.value,
            errorMessage = errorMessage.value,
        )
    }
}
