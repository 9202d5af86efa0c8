/*
 * Stateless one-argument function that ignores its input and always returns null; share INSTANCE
 * rather than creating new ones.
 */
package com.valdelor.book.pkg.widget.compose.test;

import kotlin.jvm.functions.Function1;

public final class NullFunction implements Function1 {
    public static final NullFunction INSTANCE = new NullFunction();

    @Override
    public final Object invoke(Object obj) {
        return null;
    }
}
