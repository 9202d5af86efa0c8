/*
 * Shared no-op Function1 singleton that ignores its argument and always returns null.
 */
package com.valdelor.book.pkg.ui.reading.app;

public final class EmptyAppInfoCallback implements kotlin.jvm.functions.Function1 {
    public static final EmptyAppInfoCallback INSTANCE = new EmptyAppInfoCallback();

    @Override
    public final Object invoke(Object obj) {
        return null;
    }
}
