/*
 * Shared Function1 that ignores its argument and always returns null; reuse INSTANCE instead of
 * creating new ones.
 */
package com.valdelor.book.ui.search;

public final class SearchNoOpFunction implements kotlin.jvm.functions.Function1 {
    public static final SearchNoOpFunction INSTANCE = new SearchNoOpFunction();

    @Override
    public final Object invoke(Object obj) {
        return null;
    }
}
