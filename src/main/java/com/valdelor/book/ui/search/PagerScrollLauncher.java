package com.valdelor.book.ui.search;

import androidx.compose.foundation.pager.PagerState;

import app.func.Function0;

import base.Unit;

public final class PagerScrollLauncher implements Function0 {
    public final kotlinx.coroutines.b0_2 $coroutineScope;
    public final PagerState $pagerState;
    public final int $page;

    /**
     * The argument order is page, pager state, scope, unlike the field order.
     */
    public PagerScrollLauncher(int i, PagerState pagerState, kotlinx.coroutines.b0_2 coroutineScope) {
        this.$coroutineScope = coroutineScope;
        this.$pagerState = pagerState;
        this.$page = i;
    }

    @Override
    public final Object invoke() {
        // Every call builds a fresh block for the same captured page, so repeated calls each hand
        // over their own block.
        SearchUnifiedPageKt$SearchUnifiedBody$3$1$4$1$1$1$1 scroll = new SearchUnifiedPageKt$SearchUnifiedBody$3$1$4$1$1$1$1(this.$pagerState, this.$page, null);
        kotlinx.coroutines.h_2.l(this.$coroutineScope, null, null, scroll, 3);
        return Unit.INSTANCE;
    }
}
