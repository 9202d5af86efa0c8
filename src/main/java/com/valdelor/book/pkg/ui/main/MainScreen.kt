/*
 * Builds the app's main screen: a five-page horizontal pager above a bottom navigation bar, both
 * driven by one shared PagerState. MainPage reads app settings through AppConfigViewModel to pick
 * the starting page, builds the tab list, and gathers the view models the bottom bar needs. It
 * takes some of those from the activity's ViewModelStore via createViewModel and others from
 * koinInject. The same tabs list and pagerState go to MainPageContent and MainBottomBar, so
 * swiping the pager and tapping the bar act on one page index. MainBottomBar only draws a divider
 * and the navigation bar, and hands every argument on to NavigationBarContent.
 */
package com.valdelor.book.pkg.ui.main

import androidx.activity.ComponentActivity
import androidx.activity.compose.LocalActivity
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.pager.HorizontalPager
import androidx.compose.foundation.pager.PagerState
import androidx.compose.foundation.pager.rememberPagerState
import androidx.compose.material3.HorizontalDivider
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.NavigationBar
import androidx.compose.material3.Scaffold
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import androidx.lifecycle.ViewModel
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import androidx.navigation.NavHostController
import com.valdelor.book.pkg.R
import com.valdelor.panda.shared.domain.settings.MainTab
import com.valdelor.panda.shared.viewmodel.main.chart.ChartViewModel
import com.valdelor.panda.shared.viewmodel.main.note.AllNoteViewModel
import com.valdelor.panda.shared.viewmodel.main.note.NoteTagViewModel
import com.valdelor.panda.shared.viewmodel.main.panda.HomeViewModel
import com.valdelor.panda.shared.viewmodel.main.shelf.BookShelfViewModel
import com.valdelor.panda.shared.viewmodel.main.shelf.BookTagViewModel
import com.valdelor.panda.shared.viewmodel.single.AppConfigViewModel
import kotlinx.coroutines.CoroutineScope
import navigation.LocalNavController as LocalComposeNavController
import org.koin.android.ext.android.getKoinScope
import org.koin.compose.koinInject
import org.koin.core.annotation.KoinInternalApi
import org.koin.viewmodel.resolveViewModel
import kotlin.reflect.KClass

@Composable
internal fun MainPage() {
    // The navigation controller from a composition local; it is handed down to the bottom bar
    // unchanged.
    val current = LocalComposeNavController.current
    val appConfigViewModel = koinInject<AppConfigViewModel>()
    // Reading value makes MainPage recompose whenever the settings flow emits, and collection
    // pauses while the lifecycle is below STARTED.
    val appSettings = appConfigViewModel.appSettingsFlow.collectAsStateWithLifecycle().value

    // Bound to this composition, so coroutines the bottom bar launches with it are cancelled when
    // MainPage leaves the composition.
    val scope = rememberCoroutineScope()

    // The list is rebuilt only when showNoteInfo changes; its order fixes each tab's page index,
    // from 0 for PANDA to 4 for MINE.
    val tabs = remember(appSettings.showNoteInfo) {
        listOf(
            MainScreenTab(
                tab = MainTab.PANDA,
                title = "Home",
                icon = R.drawable.ic_panda,
            ),
            MainScreenTab(
                tab = MainTab.BOOK_SHELF,
                title = "Shelf",
                icon = R.drawable.ic_book_shelf,
            ),
            MainScreenTab(
                tab = MainTab.MEMORY,
                title = "Memory",
                icon = R.drawable.ic_random_cards,
            ),
            MainScreenTab(
                tab = MainTab.CHART,
                title = "Chart",
                icon = R.drawable.ic_pie_chart,
            ),

            MainScreenTab(
                tab = MainTab.MINE,
                title = "Me",
                icon = R.drawable.ic_user,
            ),
        )
    }

    // If the saved tab is not in the list, indexOfFirst gives -1 and the coercion falls back to
    // page 0; a saved CHART gives page 3.
    val initialPage = tabs.indexOfFirst { it.tab == appSettings.mainTab }.coerceAtLeast(minimumValue = 0)

    // initialPage only counts when the state is first created or restored, so a later change of
    // the saved tab does not move the pager. pageCount is a fixed 5, matching the five entries in
    // tabs, so the two must change together.
    val pagerState = rememberPagerState(
        initialPage = initialPage,
        // One page per bottom tab.
        pageCount = { 5 },
    )

    // The cast throws if there is no current activity or if it is not a ComponentActivity.
    val activity = (LocalActivity.current as ComponentActivity)

    // createViewModel keys the instance to the activity's ViewModelStore, so recomposition gets
    // the same object back rather than a new one.
    val bookTagViewModel = activity.createViewModel(BookTagViewModel::class)

    val noteTagViewModel = activity.createViewModel(NoteTagViewModel::class)

    // koinInject resolves from Koin's definitions, so the lifetime of these instances follows how
    // Koin declares them, not the activity store.
    val homeViewModel = koinInject<HomeViewModel>()

    val shelfViewModel = activity.createViewModel(BookShelfViewModel::class)

    val allNoteViewModel = koinInject<AllNoteViewModel>()

    val chartViewModel = koinInject<ChartViewModel>()

    Scaffold(
        bottomBar = {
            MainBottomBar(
                tabs = tabs,
                pagerState = pagerState,
                scope = scope,
                bookTagViewModel = bookTagViewModel,
                allNoteViewModel = allNoteViewModel,
                noteTagViewModel = noteTagViewModel,
                chartViewModel = chartViewModel,
                appConfigViewModel = appConfigViewModel,
                homeViewModel = homeViewModel,
                shelfViewModel = shelfViewModel,
                navController = current,
            )
        },
    ) { paddingValues ->
        Column(modifier = Modifier.fillMaxSize().padding(paddingValues)) {
            MainPageContent(
                tabs = tabs,
                pagerState = pagerState,
            )
        }
    }
}

/**
 * The pager of the main screen: one page per entry of tabs, drawn by HorizontalPagerContent.
 */
@Composable
internal fun MainPageContent(
    tabs: List<MainScreenTab>,
    pagerState: PagerState,
) {
    // Each page index is passed with type 0 and empty memory and image lists; what the page shows
    // is decided inside HorizontalPagerContent.
    HorizontalPager(
        state = pagerState,
        modifier = Modifier.fillMaxSize(),
    ) { page ->
        HorizontalPagerContent(
            type = 0,
            page = page,
            mainTabs = tabs,
            memoryTabs = emptyList(),
            imageList = emptyList(),
        )
    }
}

/**
 * A faint divider above the navigation bar, whose entries NavigationBarContent draws.
 */
@Composable
internal fun MainBottomBar(
    tabs: List<MainScreenTab>,
    pagerState: PagerState,
    scope: CoroutineScope,
    bookTagViewModel: BookTagViewModel,
    allNoteViewModel: AllNoteViewModel,
    noteTagViewModel: NoteTagViewModel,
    chartViewModel: ChartViewModel,
    appConfigViewModel: AppConfigViewModel,
    homeViewModel: HomeViewModel,
    shelfViewModel: BookShelfViewModel,
    navController: NavHostController,
) {
    Column {
        // A 0.5 dp line at 5% of the onBackground color, so it is barely visible against the
        // background.
        HorizontalDivider(
            thickness = 0.5.dp,
            color = MaterialTheme.colorScheme.onBackground.copy(alpha = 0.05f),
        )
        // Zero tonal elevation and the background container color make the bar match the screen
        // behind it.
        NavigationBar(
            modifier = Modifier.padding(horizontal = 6.dp),
            containerColor = MaterialTheme.colorScheme.background,
            tonalElevation = 0.dp,
        ) {
            // Arguments are positional here, so their order must match the parameter list of
            // NavigationBarContent.
            NavigationBarContent(
                tabs, pagerState, scope, bookTagViewModel, allNoteViewModel, noteTagViewModel,
                chartViewModel, appConfigViewModel, homeViewModel, shelfViewModel, navController,
            )
        }
    }
}

/**
 * The activity-scoped view model of the given class, resolved through Koin.
 */
@OptIn(KoinInternalApi::class)
internal fun <T : ViewModel> ComponentActivity.createViewModel(clazz: KClass<T>): T =
    resolveViewModel(
        clazz,
        viewModelStore,
        extras = defaultViewModelCreationExtras,
        scope = getKoinScope(),
    )
