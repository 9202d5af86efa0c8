/*
 * Holds the chart screen's shared callbacks. One opens BookActivity with the tapped book's id, and
 * another takes an index and ignores it. The third is the chart mode transition, which slides and
 * fades both ways over 300 ms. For example, going from ordinal 0 to ordinal 1, the new chart
 * enters from +fullWidth and the old one leaves toward -fullWidth. Equal ordinals take the else
 * branches. ChartBookCallback delegates its invoke to emptyIndexCallback, so every instance does
 * nothing, whatever its index.
 */
package com.valdelor.book.pkg.ui.chart

import androidx.compose.animation.AnimatedContentTransitionScope
import androidx.compose.animation.ContentTransform
import androidx.compose.animation.core.tween
import androidx.compose.animation.fadeIn
import androidx.compose.animation.fadeOut
import androidx.compose.animation.slideInHorizontally
import androidx.compose.animation.slideOutHorizontally
import androidx.compose.animation.togetherWith
import com.valdelor.book.pkg.ui.book.BookActivity
import com.valdelor.panda.shared.domain.chart.ChartMode
import com.valdelor.panda.shared.platform.book.SelectableBook

/**
 * Only the book's id is passed on. The rest of the SelectableBook is not used.
 */
val onItemClick1 = { bookWithMeta: SelectableBook -> BookActivity.start(bookWithMeta.book.id) }

/**
 * This is the delegate behind every ChartBookCallback.
 */
val emptyIndexCallback = { _: Int -> }

// 切换时水平滑动并淡入淡出
val chartModeTransitionSpec: AnimatedContentTransitionScope<ChartMode>.() -> ContentTransform = {
    (slideInHorizontally(tween(300)) { fullWidth ->
        if (targetState.ordinal > initialState.ordinal) fullWidth else -fullWidth
    } + fadeIn(tween(300))) togetherWith
        (slideOutHorizontally(tween(300)) { fullWidth ->
            if (targetState.ordinal > initialState.ordinal) -fullWidth else fullWidth
        } + fadeOut(tween(300)))
}

/**
 * Remembered tap callback of a chart's bars, by index: 2 is the reading-preference chart, whose
 * bars ([emptyIndexCallback]) open nothing.
 */
class ChartBookCallback(val index: Int) : (Int) -> Unit by emptyIndexCallback
