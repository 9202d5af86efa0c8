/*
 * Shared no-op Function1 singleton that ignores its argument and returns null every time.
 */
package com.valdelor.book.pkg.ui.reading.appusage;

public final class EmptyUsageCallback implements kotlin.jvm.functions.Function1 {
    public static final EmptyUsageCallback INSTANCE = new EmptyUsageCallback();

    @Override
    public final Object invoke(Object obj) {
        return null;
    }
}
