/*
 * Handles a tab index: it calls the scroller when the index differs from the one the state
 * reports, passes the index to the state, and launches a coroutine. That coroutine receives the
 * offsets map, the tab key at that index and the lazy list state. The state is updated before the
 * launch, and the launched work runs later in the given scope.
 */
package com.valdelor.book.pkg.ui.main.shelf.books;

import androidx.compose.runtime.e3;
import androidx.compose.runtime.k1_2;

import java.util.List;
import java.util.Map;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

import kotlinx.coroutines.CoroutineScope;

public final class TabSelectLambda implements Function1 {
    public final v0.a_2 scroller;
    public final List tabs;
    public final CoroutineScope scope;
    public final k1_2 selectedIndex;
    public final Map<String, Integer> offsets;
    public final androidx.compose.foundation.lazy.y_2 lazyState;

    public TabSelectLambda(v0.a_2 scroller, List list, CoroutineScope coroutineScope, k1_2 selectedIndex, Map<String, Integer> map, androidx.compose.foundation.lazy.y_2 lazyState) {
        this.scroller = scroller;
        this.tabs = list;
        this.scope = coroutineScope;
        this.selectedIndex = selectedIndex;
        this.offsets = map;
        this.lazyState = lazyState;
    }

    @Override
    public final Object invoke(Object obj) {
        int intValue = ((Integer) obj).intValue();
        e3 indexState = (e3) this.selectedIndex;
        // Choosing the tab the state already reports skips the scroller call, but the state update
        // and the coroutine still run.
        if (intValue != indexState.s()) {
            v0.c_2.a.getClass();
            this.scroller.a(v0.b_2.a());
        }
        indexState.y(intValue);
        // The index must be within the tab list, or get throws IndexOutOfBoundsException after the
        // state has already been updated.
        String str = (String) this.tabs.get(intValue);
        BookShelfListPageKt$BookShelfHeaderList$3$6$2$3$1$1 bookShelfListPageKt$BookShelfHeaderList$3$6$2$3$1$1 = new BookShelfListPageKt$BookShelfHeaderList$3$6$2$3$1$1(this.offsets, str, this.lazyState, null);
        kotlinx.coroutines.BuildersKt.launch(this.scope, kotlin.coroutines.EmptyCoroutineContext.INSTANCE, kotlinx.coroutines.CoroutineStart.DEFAULT, bookShelfListPageKt$BookShelfHeaderList$3$6$2$3$1$1);
        return Unit.INSTANCE;
    }
}
