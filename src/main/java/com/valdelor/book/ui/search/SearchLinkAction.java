/*
 * Zero-argument callback whose untyped target is cast differently per variant. Variant 0 treats
 * the target as a one-argument book-click handler and calls it with a new empty LinkBook. Any
 * other variant reads a pager's current page. A target of the wrong type fails with
 * ClassCastException only when invoked.
 */
package com.valdelor.book.ui.search;

import androidx.compose.foundation.pager.PagerState;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

import kotlin.Unit;

import com.valdelor.panda.shared.domain.search.LinkBook;

public final class SearchLinkAction implements Function0 {
    public final int variant;
    public final Object target;

    public SearchLinkAction(Object target, int variant) {
        this.variant = variant;
        this.target = target;
    }

    @Override
    public final Object invoke() {
        switch (this.variant) {
            case 0: {
                Function1 onBookClick = (Function1) this.target;
                onBookClick.invoke(LinkBook.Companion.createEmpty());
                return Unit.INSTANCE;
            }
            default:
                // Every other variant needs target to be a PagerState and gives its current page.
                return ((PagerState) this.target).getCurrentPage();
        }
    }
}
