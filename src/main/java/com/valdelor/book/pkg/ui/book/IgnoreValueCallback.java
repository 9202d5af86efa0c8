package com.valdelor.book.pkg.ui.book;

/**
 * Casts its argument to s0.e_2, so other types throw ClassCastException. Always returns kotlin.Unit.INSTANCE.
 */
public final class IgnoreValueCallback implements kotlin.jvm.functions.Function1 {
    public static final IgnoreValueCallback INSTANCE = new IgnoreValueCallback();

    @Override
    public final Object invoke(Object o) {
        long value = ((s0.e_2) o).a;
        return kotlin.Unit.INSTANCE;
    }
}
