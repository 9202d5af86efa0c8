/*
 * Behaves the same as SearchNoOpFunction: it ignores the argument and returns null from a shared
 * INSTANCE.
 */
package com.valdelor.book.ui.search;

public final class SearchNullFunction implements kotlin.jvm.functions.Function1 {
    public static final SearchNullFunction INSTANCE = new SearchNullFunction();

    @Override
    public final Object invoke(Object obj) {
        return null;
    }
}
