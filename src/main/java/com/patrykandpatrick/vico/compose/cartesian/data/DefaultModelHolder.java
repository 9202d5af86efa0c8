package com.patrykandpatrick.vico.compose.cartesian.data;

public final class DefaultModelHolder extends zj.a_2 {
    /**
     * Shared singleton built on the DefaultSingleton instance.
     */
    public static final DefaultModelHolder INSTANCE = new DefaultModelHolder();

    private DefaultModelHolder() {
        super(DefaultSingleton.INSTANCE);
    }
}
