/*
 * Ignores its argument and always returns null; the static instance field lets callers share one
 * object.
 */
package com.valdelor.book.ui.search;

import kotlin.jvm.functions.Function1;

public final class SearchNullFunctionA implements Function1 {
    public static final SearchNullFunctionA instance = new SearchNullFunctionA();

    public SearchNullFunctionA() {
    }

    @Override
    public final Object invoke(Object obj) {
        return null;
    }
}
