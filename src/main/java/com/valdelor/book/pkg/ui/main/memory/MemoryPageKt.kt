package com.valdelor.book.pkg.ui.main.memory

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.pager.HorizontalPager
import androidx.compose.foundation.pager.PagerState
import androidx.compose.foundation.pager.rememberPagerState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import app.helper.TextUtil
import app.ui.util.ReadingTabRow
import com.valdelor.book.pkg.ui.main.HorizontalPagerContent
import com.valdelor.panda.shared.domain.settings.MemoryTab
import com.valdelor.panda.shared.viewmodel.main.memory.MemoryViewModel
import com.valdelor.panda.shared.viewmodel.single.AppConfigViewModel
import kotlinx.coroutines.CoroutineScope
import locals.LocalNavigator
import navigation.AppNavigator
import org.koin.compose.koinInject

@Composable
fun MemoryPage() {
    val viewModel: MemoryViewModel = koinInject()

    // Retrieve AppConfigViewModel for memory tab order and settings
    val configViewModel: AppConfigViewModel = koinInject()

    val tabOrder = LocalNavigator.current
    // Extract tab order directly from AppConfigViewModel
    val memoryTabOrder = configViewModel.secondarySettingsFlow.collectAsStateWithLifecycle().value.memoryTabOrder

    // Pages are indexed into memoryTabOrder, so that list must hold at least one entry per
    // MemoryTab.
    val pagerState = rememberPagerState(pageCount = { MemoryTab.entries.size })
    val coroutineScope: CoroutineScope = rememberCoroutineScope()

    Column(modifier = Modifier.fillMaxSize()){
        // Titles follow memoryTabOrder, so header tab i and pager page i show the same tab.
        val tabTitles = memoryTabOrder.map { TextUtil.memoryTabLabel(it) }
        // Keyed on scope and pager so the header keeps one callback instance across
        // recompositions. Kind 0 scrolls the pager to the tapped tab.
        val callbacks = remember(coroutineScope, pagerState) { MemoryPageCallbacks(0, coroutineScope, pagerState) }
        ReadingTabRow(tabTitles, pagerState, callbacks) {
            MemoryPageActions(memoryTabOrder, pagerState, viewModel, tabOrder)
        }

        // Tab pages
        HorizontalPager(
            state = pagerState,
            modifier = Modifier
                .weight(1f)
                .padding(top = 12.dp)
        ) { page ->
            HorizontalPagerContent(1, page, emptyList(), memoryTabOrder, emptyList())
        }
    }
}

/**
 * The memory tab bar's actions (refresh, filter dialog, enlarge) for the current page's tab. The
 * body is block 0 of [MemoryScreenContent], a lowered composable lambda invoked with this row scope.
 */
@Composable
fun RowScope.MemoryPageActions(
    tabs: List<MemoryTab>,
    pagerState: PagerState,
    viewModel: MemoryViewModel,
    navigator: AppNavigator,
) {
    MemoryScreenContent(tabs, pagerState, viewModel, navigator, 0).invoke(this, currentComposer, 0)
}
