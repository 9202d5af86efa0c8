/*
 * Shared stateless function object whose invoke ignores its argument, null included, and returns
 * null for every input.
 */
package com.valdelor.book.pkg.ui.main.panda.codex;

import kotlin.jvm.functions.Function1;

public final class NullResultFunction implements Function1 {
    public static final NullResultFunction instance = new NullResultFunction();

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object value) {
        return null;
    }
}
