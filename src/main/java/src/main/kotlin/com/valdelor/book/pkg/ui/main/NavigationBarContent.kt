package com.valdelor.book.pkg.ui.main

import app.setup.e1_2
import androidx.compose.foundation.pager.PagerState
import androidx.compose.material3.MaterialTheme
import androidx.compose.runtime.Composable
import coil3.network.j_2
import com.valdelor.panda.shared.viewmodel.main.chart.ChartViewModel
import com.valdelor.panda.shared.viewmodel.main.note.AllNoteViewModel
import com.valdelor.panda.shared.viewmodel.main.note.NoteTagViewModel
import com.valdelor.panda.shared.viewmodel.main.panda.HomeViewModel
import com.valdelor.panda.shared.viewmodel.main.shelf.BookShelfViewModel
import com.valdelor.panda.shared.viewmodel.main.shelf.BookTagViewModel
import com.valdelor.panda.shared.viewmodel.single.AppConfigViewModel
import kotlinx.coroutines.CoroutineScope
import s.b2_2

/**
 * Draws one entry per mainTabs element, in list order. mainTabs must be the same list that sets
 * the pager's page count, since entry index and page index are treated as equal.
 */
@Composable
fun com.valdelor.book.pkg.ui.main.NavigationBarContent(
    mainTabs: List<MainScreenTab>,
    pagerState: PagerState,
    coroutineScope: CoroutineScope,
    bookShelfViewModel: BookTagViewModel,
    allNoteViewModel: AllNoteViewModel,
    noteViewModel: NoteTagViewModel,
    chartViewModel: ChartViewModel,
    singleViewModel: AppConfigViewModel,
    pandaViewModel: HomeViewModel,
    shelfListViewModel: BookShelfViewModel,
    navigationManager: e1_2,
) {
    // An entry counts as selected when its index equals pagerState.currentPage, so swiping the
    // pager also moves the selection.
    mainTabs.forEachIndexed { index, screenTab ->
        j_2.c(
            this,
            pagerState.currentPage == index,
            {
                // Each click hands its own index to MainTabClickHandler, along with pagerState and
                // coroutineScope.
                MainTabClickHandler(
                    coroutineScope = coroutineScope,
                    mainTabs = mainTabs,
                    index = index,
                    bookShelfViewModel = bookShelfViewModel,
                    allNoteViewModel = allNoteViewModel,
                    noteViewModel = noteViewModel,
                    chartViewModel = chartViewModel,
                    pagerState = pagerState
                )
            },
            {
                // This uses the same index, passed as page, so both lambdas refer to the same tab.
                MainScreenLambda(
                    mainTabs = mainTabs,
                    page = index,
                    viewModel = singleViewModel,
                    pandaViewModel = pandaViewModel,
                    bookShelfViewModel = shelfListViewModel,
                    navigationManager = navigationManager
                )
            },
            { MainTabIcon(screenTab) },
            null,
            false,
            false,
            MaterialTheme.colorScheme.a,
            MaterialTheme.colorScheme.o.copy(alpha = 0.55f),
            MaterialTheme.colorScheme.a,
            MaterialTheme.colorScheme.o.copy(alpha = 0.55f),
        )
    }
}
