package com.valdelor.book.pkg.ui.main.note.tag;

/**
 * One shared instance of a one-argument function that returns null for any input.
 */
public final class NullFunction implements kotlin.jvm.functions.Function1 {
    public static final NullFunction INSTANCE = new NullFunction();

    @Override
    public final Object invoke(Object obj) {
        return null;
    }
}
