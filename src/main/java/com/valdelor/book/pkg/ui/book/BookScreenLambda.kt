/*
 * Composable bodies for the book screen: a tabbed pager sheet, the reading app usage panel, the
 * theme market grid and the book action bar. Each takes its state and callbacks from the caller
 * and only chooses what to draw. The theme and action bar bodies wrap view model calls in
 * remembered action objects, so the same instances survive recomposition.
 */
package com.valdelor.book.pkg.ui.book

import androidx.compose.animation.AnimatedVisibilityScope
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.BoxScope
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.pager.HorizontalPager
import androidx.compose.foundation.pager.PagerState
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Tab
import androidx.compose.material3.TabRow
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.State
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.drawBehind
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.unit.dp
import androidx.compose.ui.zIndex
import actionbar.BookActionBar
import com.valdelor.book.pkg.ui.reading.appusage.AppUsageList
import com.valdelor.book.pkg.ui.reading.appusage.EmptyState
import com.valdelor.book.pkg.ui.reading.appusage.LoadingIndicator
import com.valdelor.book.pkg.ui.reading.appusage.ReadAppUsageSupplementState
import com.valdelor.book.pkg.ui.reading.appusage.RoundedContainer
import com.valdelor.book.pkg.ui.reading.appusage.recordList
import com.valdelor.book.pkg.ui.share.books.ViewModelCallback
import com.valdelor.book.pkg.ui.theme.ThemeGrid
import com.valdelor.book.pkg.ui.theme.ThemeMarketTab
import com.valdelor.book.pkg.ui.theme.ThemeTabAction
import com.valdelor.panda.shared.domain.read.ReadAppInfo
import com.valdelor.panda.shared.domain.reading.ReadRecord
import com.valdelor.panda.shared.helper.ResolvedBookPalette
import com.valdelor.panda.shared.base.BaseViewModel
import com.valdelor.panda.shared.viewmodel.theme.ThemeMarketViewModel
import com.valdelor.panda.shared.viewmodel.theme.ThemeType
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

/**
 * The TabRow and the HorizontalPager share pagerState, so a tab click animates the pager and a
 * swipe moves the selected tab. The tab count comes from tabTitles but the page count comes from
 * pagerState, so the two must agree for every tab to reach a page.
 */
@Composable
internal fun BookScreenBody(
    innerPadding: PaddingValues,
    colors: List<Color>,
    palette: ResolvedBookPalette,
    pagerState: PagerState,
    tabTitles: List<String>,
    scope: CoroutineScope,
    pageContent: @Composable (Int) -> Unit,
) {
    // zIndex(1f) draws this box above siblings in the same parent that have a lower z index.
    // innerPadding insets it by whatever padding the caller passes.
    Box(
        modifier = Modifier
            .zIndex(1f)
            .fillMaxSize()
            .padding(innerPadding)
    ) {
        // Colored strip behind the sheet; falls back to the palette color when no second color exists
        Box(
            modifier = Modifier
                .fillMaxWidth()
                .height(24.dp)
                .background(colors.getOrElse(1) { Color(palette.backgroundColor) }, RectangleShape)
        )
        // Remembered so the shadow drawer is built only once. Its 16dp matches the sheet's top
        // corner radius below.
        val shadow = remember { TopCornerShadow(16.dp) }
        // drawBehind comes before background in the chain, so the shadow is painted first and the
        // rounded sheet is drawn over it.
        Column(
            modifier = Modifier
                .fillMaxSize()
                .drawBehind(shadow)
                .background(
                    MaterialTheme.colorScheme.background,
                    RoundedCornerShape(topStart = 16.dp, topEnd = 16.dp)
                )
        ) {
            // divider is empty to drop the default line under the tabs. Tab clicks launch in the
            // caller's scope because animateScrollToPage suspends.
            TabRow(
                selectedTabIndex = pagerState.currentPage,
                containerColor = MaterialTheme.colorScheme.background,
                contentColor = MaterialTheme.colorScheme.onBackground,
                divider = {},
                tabs = {
                    tabTitles.forEachIndexed { index, title ->
                        Tab(
                            selected = pagerState.currentPage == index,
                            onClick = { scope.launch { pagerState.animateScrollToPage(index) } },
                            text = { Text(title) }
                        )
                    }
                }
            )
            HorizontalPager(
                state = pagerState,
                modifier = Modifier.fillMaxSize()
            ) { page ->
                pageContent(page)
            }
        }
    }
}

/**
 * The branches are checked in order, so loading wins over everything else. For example, with
 * isLoading true and no permission, only the loading indicator shows.
 */
@Composable
internal fun ReadAppUsageBody(
    paddingValues: PaddingValues,
    state: ReadAppUsageSupplementState,
    onRequestPermission: () -> Unit,
    selectedApp: ReadAppInfo?,
    onAppClick: (ReadAppInfo) -> Unit,
    onAppLongClick: (ReadAppInfo) -> Unit,
    onAppHide: (ReadAppInfo) -> Unit,
    onRecordClick: (ReadRecord) -> Unit,
) {
    if (state.isLoading) {
        LoadingIndicator(Modifier.padding(paddingValues))
    } else if (!state.hasPermission) {
        // Without permission, the container receives onRequestPermission as its action.
        RoundedContainer(Modifier.padding(paddingValues), onRequestPermission)
    } else if (state.readApps.isEmpty()) {
        EmptyState(Modifier.padding(paddingValues))
    } else if (selectedApp == null) {
        // With no app selected, the full per-app list shows and forwards the click, long-click and
        // hide callbacks.
        AppUsageList(state, onAppClick, onAppLongClick, onAppHide, Modifier.padding(paddingValues))
    } else {
        // Only the records of the selected app
        recordList(
            state.records.filter { it.packageName == selectedApp.pkg },
            state.selectedIds,
            onRecordClick,
            Modifier.padding(paddingValues)
        )
    }
}

/**
 * Feeds ThemeGrid for one tab and theme type. Reading each State's value here subscribes this
 * composable, so changes to the selection, loading or paging recompose the grid.
 */
@Composable
internal fun BoxScope.ThemeMarketContent(
    themes: List<Any>,
    tab: ThemeMarketTab,
    type: ThemeType,
    viewModel: ThemeMarketViewModel,
    selectedIds: State<Set<String>>,
    loading: State<Boolean>,
    hasMoreByType: State<Map<ThemeType, Boolean>>,
) {
    val selected = selectedIds.value
    // The collection tab never loads more pages
    val isLoading = if (tab == ThemeMarketTab.COLLECTION) false else loading.value
    // A type missing from the map counts as having no more pages; for example, an empty map gives
    // hasMore false.
    val hasMore = if (tab == ThemeMarketTab.COLLECTION) false else hasMoreByType.value[type] ?: false
    // Keyed on tab and view model, so switching tabs builds a new load-more action while other
    // recompositions reuse the old one.
    val onLoadMore = remember(tab, viewModel) { ThemeTabAction(tab, viewModel, 1) }
    val onThemeClick = remember(viewModel) { ViewModelCallback(viewModel, 2) }
    ThemeGrid(themes, selected, isLoading, hasMore, onLoadMore, onThemeClick)
}

/**
 * Renders a 48dp full-width book action bar with no title. Delete, cat mode and search each get an
 * action built from the view model, and close also gets the coroutine scope, with each action
 * remembered against its inputs.
 */
@Composable
internal fun AnimatedVisibilityScope.BookActionBarContent(
    viewModel: BaseViewModel,
    scope: CoroutineScope
) {
    BookActionBar(
        modifier = Modifier
            .height(48.dp)
            .fillMaxWidth(),
        onDelete = remember(viewModel) { BookViewModelAction(viewModel, 1) },
        onCatMode = remember(viewModel) { BookViewModelAction(viewModel, 2) },
        onSearch = remember(viewModel) { BookViewModelAction(viewModel, 3) },
        title = null,
        onClose = remember(viewModel, scope) { BookScopedAction(viewModel, scope, 0) }
    )
}
