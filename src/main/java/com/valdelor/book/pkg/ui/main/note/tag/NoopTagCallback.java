/*
 * A shared, stateless one-argument function that ignores its argument and always returns null.
 */
package com.valdelor.book.pkg.ui.main.note.tag;

import kotlin.jvm.functions.Function1;

public final class NoopTagCallback implements Function1 {
    public static final NoopTagCallback INSTANCE = new NoopTagCallback();

    @Override
    public final Object invoke(Object value) {
        return null;
    }
}
