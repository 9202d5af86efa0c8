package com.valdelor.book.pkg.ui.common;

/**
 * Function that always returns null (used as a placeholder callback).
 */
public final class NullLambda implements kotlin.jvm.functions.Function1 {
    /**
     * Shared stateless instance. invoke ignores its argument and returns null for any input.
     */
    public static final NullLambda INSTANCE = new NullLambda();
    @Override
    public final Object invoke(Object it) {
        return null;
    }
}
