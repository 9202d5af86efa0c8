/*
 * Shows memory review cards in a pager. Reviews arrive from the injected view model as
 * lifecycle-aware state and are refreshed once on entry. They feed a cache-backed pager whose
 * turn, mark and discard callbacks are remembered across recompositions.
 */
package com.valdelor.book.pkg.ui.main.memory

import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import app.paging.PageRangeThunk
import app.paging.SwipeLazyCache
import com.elnerel.backend.ReviewsPager
import com.valdelor.book.pkg.ui.chart.widget.chart.ActionDispatcher
import com.valdelor.panda.shared.viewmodel.main.memory.MemoryViewModel
import org.koin.compose.koinInject

@Composable
fun MemoryReviewPage() {
    val viewModel = koinInject<MemoryViewModel>()
    val reviewsState = viewModel.reviews.collectAsStateWithLifecycle()
    val reviews by reviewsState

    LaunchedEffect(Unit) {
        viewModel.refreshReviews()
    }

    // The pager is rebuilt whenever the reviews list changes, so the size it reports follows the
    // current list.
    val pager = remember(reviews) { SwipeLazyCache { reviews.size } }
    // With no reviews, index 0 gives 1, which is capped to the size 0, so the indicator reads 0 /
    // 0.
    ReviewsPager(
        reviews = reviews.map { it.review },
        pager = pager,
        pageIndicator = "${(pager.currentIndex() + 1).coerceAtMost(reviews.size)} / ${reviews.size}",
        onTurn = remember(pager) { PageRangeThunk(pager, 4) },
        onMark = remember(pager, reviewsState) { MemoryPagerAdvance(pager, reviewsState, 2) },
        onDiscard = remember { ActionDispatcher(16) }
    )
}
