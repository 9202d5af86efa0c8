/*
 * Shared no-op Function1 singleton that ignores its argument and returns null.
 */
package com.valdelor.book.pkg.ui.reading.app;

public final class EmptyClickCallback implements kotlin.jvm.functions.Function1 {
    public static final EmptyClickCallback INSTANCE = new EmptyClickCallback();

    @Override
    public final Object invoke(Object obj) {
        return null;
    }
}
