package com.valdelor.book.pkg.ui.book;

/**
 * Accepts any argument and always returns null.
 */
public final class NoOpCallback2 implements jk.k_2 {
    public static final NoOpCallback2 INSTANCE = new NoOpCallback2();

    @Override
    public final Object invoke(Object o) {
        return null;
    }
}
