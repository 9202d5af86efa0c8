/*
 * A shared single-argument callback that ignores its argument and always returns null.
 */
package com.valdelor.book.pkg.ui.notedetail;

import kotlin.jvm.functions.Function1;

public final class NoOpCallback implements Function1 {
    public static final NoOpCallback INSTANCE = new NoOpCallback();

    @Override
    public final Object invoke(Object obj) {
        return null;
    }
}
