/*
 * Accepts a page index and launches a BookShelfBooksBody coroutine in the stored scope that
 * receives the pager state and that index. Each call starts a separate coroutine and returns Unit
 * at once, without waiting for it.
 */
package com.valdelor.book.pkg.ui.main.shelf.books;

import androidx.compose.foundation.pager.PagerState;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

import kotlinx.coroutines.CoroutineScope;

public final class PageScrollCallback implements Function1 {
    public final CoroutineScope scope;
    public final PagerState pagerState;

    public PageScrollCallback(CoroutineScope coroutineScope, androidx.compose.foundation.pager.PagerState pagerState) {
        this.scope = coroutineScope;
        this.pagerState = pagerState;
    }

    @Override
    public final Object invoke(Object obj) {
        // The argument must be a boxed Integer; another Number type fails this cast.
        int intValue = ((Integer) obj).intValue();
        BookShelfBooksPageKt$BookShelfBooksBody$1$1$1$1 bookShelfBooksPageKt$BookShelfBooksBody$1$1$1$1 = new BookShelfBooksPageKt$BookShelfBooksBody$1$1$1$1(this.pagerState, intValue, null);
        kotlinx.coroutines.BuildersKt.launch(this.scope, kotlin.coroutines.EmptyCoroutineContext.INSTANCE, kotlinx.coroutines.CoroutineStart.DEFAULT, bookShelfBooksPageKt$BookShelfBooksBody$1$1$1$1);
        return Unit.INSTANCE;
    }
}
