/*
 * Shared Function1 instance that ignores its argument and always returns null when invoked.
 */
package com.valdelor.book.pkg.ui.input;

public final class NoOpFunction implements kotlin.jvm.functions.Function1 {

    public static final NoOpFunction instance = new NoOpFunction();

    @Override
    public final Object invoke(Object obj) {
        return null;
    }
}
