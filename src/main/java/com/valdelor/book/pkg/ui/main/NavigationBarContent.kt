/*
 * Builds the main bottom navigation bar, with one equal-width entry per main tab. An entry counts
 * as selected when the pager's current page equals its index, so mainTabs must be in the same
 * order as the pager's pages. A tap builds a MainTabClickHandler from the scope, tab list, index,
 * note, tag and chart view models and pager state, then runs it straight away. A long press runs
 * the action returned by MainScreenLambda, which is given the config, home and shelf view models
 * and the navigation controller. Each icon is drawn in the primary colour when selected and in a
 * faded onBackground otherwise.
 */
package com.valdelor.book.pkg.ui.main

import androidx.compose.foundation.ExperimentalFoundationApi
import androidx.compose.foundation.combinedClickable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.pager.PagerState
import androidx.compose.material3.Icon
import androidx.compose.material3.LocalContentColor
import androidx.compose.material3.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.dp
import androidx.navigation.NavHostController
import com.valdelor.panda.shared.viewmodel.main.chart.ChartViewModel
import com.valdelor.panda.shared.viewmodel.main.note.AllNoteViewModel
import com.valdelor.panda.shared.viewmodel.main.note.NoteTagViewModel
import com.valdelor.panda.shared.viewmodel.main.panda.HomeViewModel
import com.valdelor.panda.shared.viewmodel.main.shelf.BookShelfViewModel
import com.valdelor.panda.shared.viewmodel.main.shelf.BookTagViewModel
import com.valdelor.panda.shared.viewmodel.single.AppConfigViewModel
import kotlinx.coroutines.CoroutineScope

@Composable
internal fun RowScope.NavigationBarContent(
    mainTabs: List<MainScreenTab>,
    pagerState: PagerState,
    coroutineScope: CoroutineScope,
    bookTagViewModel: BookTagViewModel,
    allNoteViewModel: AllNoteViewModel,
    noteTagViewModel: NoteTagViewModel,
    chartViewModel: ChartViewModel,
    appConfigViewModel: AppConfigViewModel,
    homeViewModel: HomeViewModel,
    shelfViewModel: BookShelfViewModel,
    navigationManager: NavHostController,
) {
    // The index is passed to both handlers so they can find the tab by position. The long-press
    // action is created during composition, while the tap handler is created anew on every tap.
    mainTabs.forEachIndexed { index, screenTab ->
        MainNavigationBarItem(
            selected = pagerState.currentPage == index,
            onClick = {
                MainTabClickHandler(
                    coroutineScope, mainTabs, index, bookTagViewModel, allNoteViewModel,
                    noteTagViewModel, chartViewModel, pagerState,
                ).invoke()
            },
            onLongClick = MainScreenLambda(
                mainTabs, index, appConfigViewModel, homeViewModel, shelfViewModel,
                navigationManager,
            ),
            icon = { MainTabIcon(screenTab) },
            selectedIconColor = MaterialTheme.colorScheme.primary,
            unselectedIconColor = MaterialTheme.colorScheme.onBackground.copy(alpha = 0.55f),
        )
    }
}

/**
 * One bottom-bar entry: a tap and a long press each run their own action, and the icon takes the
 * selected or the unselected colour.
 */
@OptIn(ExperimentalFoundationApi::class)
@Composable
private fun RowScope.MainNavigationBarItem(
    selected: Boolean,
    onClick: () -> Unit,
    onLongClick: () -> Unit,
    icon: @Composable () -> Unit,
    selectedIconColor: Color,
    unselectedIconColor: Color,
) {
    // weight(1f) splits the row width equally among all entries, and the fixed 80dp height gives
    // every entry the same touch area.
    Box(
        modifier = Modifier
            .weight(1f)
            .height(80.dp)
            .combinedClickable(onClick = onClick, onLongClick = onLongClick),
        contentAlignment = Alignment.Center,
    ) {
        // Providing LocalContentColor, rather than tinting the icon directly, lets Icon pick up
        // the selection state, because Icon's default tint is the local content colour.
        CompositionLocalProvider(
            LocalContentColor provides if (selected) selectedIconColor else unselectedIconColor
        ) {
            icon()
        }
    }
}

/**
 * The tab's drawable, tinted with the entry's colour and described by its title.
 */
@Composable
private fun MainTabIcon(tab: MainScreenTab) {
    Icon(
        painter = painterResource(tab.icon),
        contentDescription = tab.title,
        modifier = Modifier.size(24.dp),
    )
}
