/*
 * A shared one-argument function that ignores its argument and always returns null.
 */
package com.valdelor.book.pkg.ui.main.home;

public final class NoOpFunction1 implements kotlin.jvm.functions.Function1 {
    public static final NoOpFunction1 INSTANCE = new NoOpFunction1();

    @Override
    public final Object invoke(Object ignored) {
        return null;
    }
}
