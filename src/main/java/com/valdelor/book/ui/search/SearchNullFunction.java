package com.valdelor.book.ui.search;

/**
 * Ignores its argument and always returns null. Use the shared INSTANCE.
 */
public final class SearchNullFunction implements jk.k_2 {
    public static final SearchNullFunction INSTANCE = new SearchNullFunction();

    @Override
    public final Object invoke(Object obj) {
        return null;
    }
}
