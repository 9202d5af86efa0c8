/*
 * A shared single-argument function that ignores its input and always returns null.
 */
package com.valdelor.book.pkg.ui.main.shelf.tag;

import kotlin.jvm.functions.Function1;

public final class TagNullFunction implements Function1 {
    public static final TagNullFunction INSTANCE = new TagNullFunction();

    @Override
    public final Object invoke(Object obj) {
        return null;
    }
}
