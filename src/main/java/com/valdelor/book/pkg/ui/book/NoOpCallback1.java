package com.valdelor.book.pkg.ui.book;

/**
 * Ignores its argument and returns null, not kotlin.Unit.INSTANCE like the actions here.
 */
public final class NoOpCallback1 implements kotlin.jvm.functions.Function1 {
    public static final NoOpCallback1 INSTANCE = new NoOpCallback1();

    @Override
    public final Object invoke(Object o) {
        return null;
    }
}
