/*
 * Advances a SwipeLazyCache by one page, but only when another page exists in the list held by
 * pagesState. Every action code runs the same check, so the code distinguishes call sites, not
 * behaviour.
 */
package com.valdelor.book.pkg.ui.main.memory;

import androidx.compose.runtime.State;

import kotlin.jvm.functions.Function0;
import kotlin.Unit;
import app.paging.SwipeLazyCache;

import java.util.List;

/**
 * Moves the pager forward when a next page exists.
 */
public final class MemoryPagerAdvance implements Function0 {
    public final int action;
    public final SwipeLazyCache pager;
    public final State pagesState;

    public MemoryPagerAdvance(SwipeLazyCache pager, State pagesState, int action) {
        this.action = action;
        this.pager = pager;
        this.pagesState = pagesState;
    }

    @Override
    public final Object invoke() {
        switch (action) {
            case 0:
                SwipeLazyCache swipeLazyCache = this.pager;
                // The bound is read from pagesState on each call. With 3 pages and currentIndex 2,
                // the test 2 + 1 < 3 fails and the pager stays put, while index 1 moves on to 2.
                if (swipeLazyCache.currentIndex() + 1 < ((List) this.pagesState.getValue()).size()) {
                    swipeLazyCache.next();
                }
                return Unit.INSTANCE;
            case 1:
                SwipeLazyCache swipeLazyCache2 = this.pager;
                if (swipeLazyCache2.currentIndex() + 1 < ((List) this.pagesState.getValue()).size()) {
                    swipeLazyCache2.next();
                }
                return Unit.INSTANCE;
            default:
                SwipeLazyCache swipeLazyCache3 = this.pager;
                if (swipeLazyCache3.currentIndex() + 1 < ((List) this.pagesState.getValue()).size()) {
                    swipeLazyCache3.next();
                }
                return Unit.INSTANCE;
        }
    }
}
