/*
 * Launches a coroutine on the held coroutine scope each time this zero-argument function is
 * invoked. The coroutine is built from the held pager state and page index, all captured once at
 * construction.
 */
package com.valdelor.book.ui.search;

import androidx.compose.foundation.pager.PagerState;

import kotlin.jvm.functions.Function0;

import kotlin.Unit;

public final class PagerScrollLauncher implements Function0 {
    public final kotlinx.coroutines.CoroutineScope $coroutineScope;
    public final PagerState $pagerState;
    public final int $page;

    public PagerScrollLauncher(int i, PagerState pagerState, kotlinx.coroutines.CoroutineScope coroutineScope) {
        this.$coroutineScope = coroutineScope;
        this.$pagerState = pagerState;
        this.$page = i;
    }

    @Override
    public final Object invoke() {
        SearchUnifiedPageKt$SearchUnifiedBody$3$1$4$1$1$1$1 scroll = new SearchUnifiedPageKt$SearchUnifiedBody$3$1$4$1$1$1$1(this.$pagerState, this.$page, null);
        // The empty context and default start mean the coroutine runs in the scope's own context
        // and is scheduled at once. invoke returns Unit without waiting for the coroutine to
        // finish.
        kotlinx.coroutines.BuildersKt.launch(this.$coroutineScope, kotlin.coroutines.EmptyCoroutineContext.INSTANCE, kotlinx.coroutines.CoroutineStart.DEFAULT, scroll);
        return Unit.INSTANCE;
    }
}
