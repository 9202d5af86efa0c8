package com.valdelor.book.pkg.ui.book;

/**
 * Casts its argument to Offset, so other types throw ClassCastException. Always returns kotlin.Unit.INSTANCE.
 */
public final class IgnoreValueCallback implements kotlin.jvm.functions.Function1 {
    public static final IgnoreValueCallback INSTANCE = new IgnoreValueCallback();

    @Override
    public final Object invoke(Object o) {
        androidx.compose.ui.geometry.Offset value = (androidx.compose.ui.geometry.Offset) o;
        return kotlin.Unit.INSTANCE;
    }
}
