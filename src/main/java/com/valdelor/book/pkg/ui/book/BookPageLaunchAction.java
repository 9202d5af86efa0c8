/*
 * Click action that, when invoked, starts a coroutine in the stored scope, built around the stored
 * pager state and tab index. BookPagerContent creates one per tab and keeps it across
 * recompositions until scope, pager state or index changes.
 */
package com.valdelor.book.pkg.ui.book;

import androidx.compose.foundation.pager.PagerState;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.h_2;

public final class BookPageLaunchAction implements Function0 {
    /**
     * Zero-based tab position, matching the counter in BookPagerContent's loop.
     */
    public final int index;
    public final PagerState pagerState;
    public final CoroutineScope scope;

    public BookPageLaunchAction(int index, PagerState pagerState, CoroutineScope coroutineScope) {
        this.scope = coroutineScope;
        this.pagerState = pagerState;
        this.index = index;
    }

    // Launches the pager coroutine for this tab index in the given scope.
    @Override
    public final Object invoke() {
        // A new coroutine body is built on every click, so each click starts its own coroutine.
        BookPageKt$BookBody$6$1$3$1$1$1$1$1 lambda = new BookPageKt$BookBody$6$1$3$1$1$1$1$1(this.pagerState, this.index, null);
        h_2.l(this.scope, null, null, lambda, 3);
        return Unit.INSTANCE;
    }
}
