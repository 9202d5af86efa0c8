/*
 * Stateless one-argument function that ignores its input and always returns null; INSTANCE is the
 * single shared object to reuse.
 */
package com.valdelor.book.pkg.ui.reading.appusage;

import kotlin.jvm.functions.Function1;

public final class NullResultFunction implements Function1 {
    public static final NullResultFunction INSTANCE = new NullResultFunction();

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object value) {
        return null;
    }
}
