package com.valdelor.book.pkg.widget.compose.test;

import app.func.k_2;

/**
 * Shared function that ignores its argument and always returns null.
 */
public final class NullFunction implements k_2 {
    public static final NullFunction INSTANCE = new NullFunction();

    @Override
    public final Object invoke(Object obj) {
        return null;
    }
}
