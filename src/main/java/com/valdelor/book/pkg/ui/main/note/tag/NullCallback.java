package com.valdelor.book.pkg.ui.main.note.tag;

/**
 * Single shared function instance that ignores its argument and always returns null.
 */
public final class NullCallback implements kotlin.jvm.functions.Function1 {
    public static final NullCallback INSTANCE = new NullCallback();

    @Override
    public final Object invoke(Object obj) {
        return null;
    }
}
