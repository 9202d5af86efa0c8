package com.valdelor.book.pkg.ui.book;

/**
 * Ignores its argument and returns null, not wj.y_2.a like the actions here.
 */
public final class NoOpCallback1 implements jk.k_2 {
    public static final NoOpCallback1 INSTANCE = new NoOpCallback1();

    @Override
    public final Object invoke(Object o) {
        return null;
    }
}
