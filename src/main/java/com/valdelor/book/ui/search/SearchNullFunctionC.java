/*
 * Ignores its argument and always returns null; the static instance field lets callers share one
 * object.
 */
package com.valdelor.book.ui.search;

import kotlin.jvm.functions.Function1;

public final class SearchNullFunctionC implements Function1 {
    public static final SearchNullFunctionC instance = new SearchNullFunctionC();

    public SearchNullFunctionC() {
    }

    @Override
    public final Object invoke(Object obj) {
        return null;
    }
}
