/*
 * Ignores its argument and returns null rather than kotlin.Unit.INSTANCE, through one shared
 * INSTANCE.
 */
package com.valdelor.book.pkg.ui.book;

public final class NoOpCallback2 implements kotlin.jvm.functions.Function1 {
    public static final NoOpCallback2 INSTANCE = new NoOpCallback2();

    @Override
    public final Object invoke(Object o) {
        return null;
    }
}
