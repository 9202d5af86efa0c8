/*
 * Shared Function1 singleton that discards whatever it receives and returns null.
 */
package com.valdelor.book.pkg.ui.reading.appusage;

public final class NullAppUsageCallback implements kotlin.jvm.functions.Function1 {
    public static final NullAppUsageCallback INSTANCE = new NullAppUsageCallback();

    @Override
    public final Object invoke(Object obj) {
        return null;
    }
}
