package com.valdelor.book.pkg.ui.sync;

/**
 * A single shared instance that ignores its argument and always returns null.
 */
public final class SyncNoOpLambda implements jk.k_2 {
    public static final SyncNoOpLambda instance = new SyncNoOpLambda();

    private SyncNoOpLambda() {}

    @Override
    public final Object invoke(Object unused) {
        return null;
    }
}
