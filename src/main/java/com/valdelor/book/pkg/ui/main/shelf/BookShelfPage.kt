/*
 * Composes a three-tab shelf area: a tab bar above a full-size horizontal pager whose pages are
 * the shelf, category and list screens. The tab bar and the pager share one pager state, so a tab
 * tap and a swipe move the same selected page. While the composable stays in composition, a
 * lifecycle observer calls the injected view model's refresh on every resume.
 */
package com.valdelor.book.pkg.ui.main.shelf

import androidx.compose.foundation.layout.Column
import androidx.compose.runtime.Composable
import androidx.compose.runtime.DisposableEffect
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.foundation.pager.HorizontalPager
import androidx.compose.foundation.pager.rememberPagerState
import androidx.compose.ui.Modifier
import androidx.compose.ui.Alignment
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.fillMaxSize
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver
import androidx.lifecycle.compose.LocalLifecycleOwner
import components.AppTabBarWithActions
import navigation.LocalNavController
import com.valdelor.panda.shared.base.app.BookRelViewModel
import kotlinx.coroutines.launch
import org.koin.compose.koinInject
import com.valdelor.book.pkg.ui.main.shelf.books.BookShelfScreen
import com.valdelor.book.pkg.ui.main.shelf.category.BookCategoryScreen
import com.valdelor.book.pkg.ui.main.shelf.list.BookListsScreen

@Composable
fun ShelfScreen() {



    val navController = LocalNavController.current
    val viewModel: BookRelViewModel = koinInject()


    val tabs = listOf("书架", "分类", "书单")
    // The page count is read from tabs, so it is three here and page index i matches tab label i.
    val pagerState = rememberPagerState(pageCount = { tabs.size })
    val scope = rememberCoroutineScope()

    val lifecycleOwner = LocalLifecycleOwner.current
    // Observe the lifecycle of the page while it is shown
    DisposableEffect(lifecycleOwner) {
        // Adding the observer to an owner that is already resumed replays its events up to resume,
        // so refresh also runs once right after the effect starts.
        val lifecycleEventObserver = LifecycleEventObserver { _, event ->
            if (event == Lifecycle.Event.ON_RESUME) viewModel.refresh()
        }
        lifecycleOwner.lifecycle.addObserver(lifecycleEventObserver)
        // The observer is removed from the same owner it was added to.
        onDispose { lifecycleOwner.lifecycle.removeObserver(lifecycleEventObserver) }
    }

    Column(
        modifier = Modifier,
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        AppTabBarWithActions(
            tabs,
            pagerState ,
            onSelectTab = { index ->
                scope.launch {
                    pagerState.animateScrollToPage(index)
                }
            },
            tabContent = { ShelfSectionsLambda(navController, 0)(this) }
        )

        HorizontalPager(
            state = pagerState ,
            modifier = Modifier.fillMaxSize(),
            pageContent = { page ->
                // Pages follow the order of tabs.
                when (page) {
                    0 -> BookShelfScreen()
                    1 -> BookCategoryScreen()
                    else -> BookListsScreen()
                }
            }
        )
    }
}
