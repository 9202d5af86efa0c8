/*
 * Shared Function1 that ignores its argument and always returns null.
 */
package com.valdelor.book.pkg.ui.demo;

import kotlin.jvm.functions.Function1;

public final class NullFunction implements Function1 {
    public static final NullFunction INSTANCE = new NullFunction();

    @Override
    public final Object invoke(Object o) {
        return null;
    }
}
