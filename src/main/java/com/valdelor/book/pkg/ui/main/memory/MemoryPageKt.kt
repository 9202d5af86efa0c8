/*
 * Builds the memory screen: a tab row whose titles follow the configured memory tab order, action
 * buttons for whichever tab is current, and a horizontal pager with one page per tab. The tab row,
 * its click callback, the action buttons and the pages all share one pager state. So tapping a
 * title, swiping and the actions all follow one current page. The actions refresh, filter or
 * enlarge the current tab's content through the memory view model and navigation.
 */
package com.valdelor.book.pkg.ui.main.memory

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.pager.HorizontalPager
import androidx.compose.foundation.pager.PagerState
import androidx.compose.foundation.pager.rememberPagerState
import androidx.compose.material3.IconButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import androidx.navigation.NavHostController
import app.helper.TextUtil
import app.ui.util.ReadingTabRow
import com.valdelor.book.pkg.compose.dialog.ModalSurface
import com.valdelor.book.pkg.compose.router.AppPages
import com.valdelor.book.pkg.ui.about.TabDialogContent
import com.valdelor.book.pkg.ui.main.HorizontalPagerContent
import com.valdelor.book.pkg.ui.main.home.homeMemoryExpandButton
import com.valdelor.book.pkg.ui.main.home.homeMemoryFilterButton
import com.valdelor.book.pkg.ui.main.home.homeMemoryRefreshButton
import com.valdelor.panda.shared.domain.settings.MemoryTab
import com.valdelor.panda.shared.viewmodel.main.memory.MemoryViewModel
import com.valdelor.panda.shared.viewmodel.single.AppConfigViewModel
import kotlinx.coroutines.CoroutineScope
import navigation.LocalNavController
import navigation.navigateTo
import org.koin.compose.koinInject

@Composable
fun MemoryPage() {
    val viewModel: MemoryViewModel = koinInject()

    // Retrieve AppConfigViewModel for memory tab order and settings
    val configViewModel: AppConfigViewModel = koinInject()

    // Despite its name this is the navigation controller; it reaches MemoryPageActions for the
    // expand button.
    val tabOrder = LocalNavController.current
    // Extract tab order directly from AppConfigViewModel
    val memoryTabOrder = configViewModel.secondarySettingsFlow.collectAsStateWithLifecycle().value.memoryTabOrder

    // The page count comes from all MemoryTab entries, while titles and actions index the
    // configured order by page, so that order must hold as many tabs as there are entries.
    val pagerState = rememberPagerState(pageCount = { MemoryTab.entries.size })
    // The scope ends with this composition, which cancels any scroll animation the tab callback
    // started.
    val coroutineScope: CoroutineScope = rememberCoroutineScope()

    // The pager's weight gives it all the height left below the tab row.
    Column(modifier = Modifier.fillMaxSize()){
        val tabTitles = memoryTabOrder.map { TextUtil.memoryTabLabel(it) }
        // Kept across recompositions for the same scope and pager; tapping title i scrolls the
        // pager to page i.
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
 * The memory tab bar's actions for the tab of the current page: reload its cards, open its filter
 * dialog, and open it enlarged.
 */
@Composable
fun RowScope.MemoryPageActions(
    tabs: List<MemoryTab>,
    pagerState: PagerState,
    viewModel: MemoryViewModel,
    navController: NavHostController,
) {
    // The tab is looked up on every pass, so the actions follow the pager. The page must be a
    // valid index into tabs.
    val tab = tabs[pagerState.currentPage]
    // Each click reads the page at that moment, so it refreshes the tab that is on screen when
    // tapped.
    IconButton(
        onClick = {
            when (tabs[pagerState.currentPage]) {
                MemoryTab.NOTE -> viewModel.refreshNotes()
                MemoryTab.RECORD -> viewModel.refreshRecords()
                MemoryTab.REVIEW -> viewModel.refreshReviews()
            }
        },
        modifier = Modifier.padding(4.dp).size(32.dp),
        content = homeMemoryRefreshButton()
    )
    // Not keyed to the tab, so an open dialog stays open when the page changes.
    val showDialog = remember { mutableStateOf(false) }
    // Only the current tab's filter is collected on a pass; the dialog edits that filter.
    val filterState = when (tab) {
        // Changing tabs switches which flow is collected, and the dialog is handed that tab's
        // state.
        MemoryTab.NOTE -> viewModel.noteFilter.collectAsStateWithLifecycle()
        MemoryTab.RECORD -> viewModel.recordFilter.collectAsStateWithLifecycle()
        MemoryTab.REVIEW -> viewModel.reviewFilter.collectAsStateWithLifecycle()
    }
    IconButton(
        onClick = { showDialog.value = true },
        modifier = Modifier.padding(4.dp).size(32.dp),
        content = homeMemoryFilterButton()
    )
    IconButton(
        onClick = {
            when (tabs[pagerState.currentPage]) {
                // Each tab opens its own enlarged page.
                MemoryTab.NOTE -> navController.navigateTo(AppPages.MEMORY_NOTE_AMPLIFY)
                MemoryTab.RECORD -> navController.navigateTo(AppPages.MEMORY_RECORD_AMPLIFY)
                MemoryTab.REVIEW -> navController.navigateTo(AppPages.MEMORY_REVIEW_AMPLIFY)
            }
        },
        modifier = Modifier.padding(4.dp).size(32.dp),
        content = homeMemoryExpandButton()
    )
    // The dialog shows while the flag is set; dismissing clears it, and TabDialogContent gets the
    // same flag along with the filter state.
    ModalSurface(showDialog.value, { showDialog.value = false }) {
        TabDialogContent(tabs, pagerState, viewModel, filterState, showDialog, 7).invoke(currentComposer, 0)
    }
}
