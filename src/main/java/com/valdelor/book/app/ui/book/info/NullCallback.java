/*
 * A shared one-argument function that ignores its input and always returns null.
 */
package com.valdelor.book.app.ui.book.info;

import kotlin.jvm.functions.Function1;

public final class NullCallback implements Function1 {
    public static final NullCallback INSTANCE = new NullCallback();

    @Override
    public final Object invoke(Object note) {
        return null;
    }
}
