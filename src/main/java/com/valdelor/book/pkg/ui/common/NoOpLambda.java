package com.valdelor.book.pkg.ui.common;

import kotlin.jvm.functions.Function1;

/**
 * Callback that ignores its argument and returns null.
 */
public final class NoOpLambda implements Function1 {
    /**
     * Stateless, so this one shared instance serves every caller.
     */
    public static final NoOpLambda INSTANCE = new NoOpLambda();

    @Override
    public final Object invoke(Object param) {
        return null;
    }
}
