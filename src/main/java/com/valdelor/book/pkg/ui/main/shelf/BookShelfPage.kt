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
import androidx.lifecycle.compose.LocalLifecycleOwner
import components.AppTabBarWithActions
import locals.LocalNavController
import com.valdelor.panda.shared.base.app.BookRelViewModel
import kotlinx.coroutines.launch
import org.koin.compose.koinInject
import androidx.compose.ui.platform.d3_2
import androidx.compose.animation.core.l0_2
import s.e2_2

@Composable
fun BookShelfPage() {



    val navController = LocalNavController.current
    val viewModel: BookRelViewModel = koinInject()


    val tabs = listOf("书架", "分类", "书单")
    // pageCount reads tabs.size, so the pager always has exactly one page per tab label; adding a
    // label adds a page.
    val pagerState = rememberPagerState(pageCount = { tabs.size })
    val scope = rememberCoroutineScope()

    val lifecycleOwner = LocalLifecycleOwner.current
    // Observe the lifecycle of the page while it is shown
    DisposableEffect(lifecycleOwner) {
        val lifecycleEventObserver = d3_2(viewModel,6)
        lifecycleOwner.lifecycle.addObserver(lifecycleEventObserver)
        // The effect's result is built from the same owner and observer that were just added.
        l0_2(19,lifecycleOwner,lifecycleEventObserver)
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
            modifier = Modifier.then(e2_2.c),
            pageContent = CardClickListener.pageContent
        )
    }
}
