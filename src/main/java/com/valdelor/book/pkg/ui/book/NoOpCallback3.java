/*
 * Accepts any argument, does nothing with it, and returns null through the shared INSTANCE.
 */
package com.valdelor.book.pkg.ui.book;

public final class NoOpCallback3 implements kotlin.jvm.functions.Function1 {
    public static final NoOpCallback3 INSTANCE = new NoOpCallback3();

    @Override
    public final Object invoke(Object o) {
        return null;
    }
}
