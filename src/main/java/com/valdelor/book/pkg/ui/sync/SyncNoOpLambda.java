/*
 * A shared one-argument callback that ignores its input and returns null rather than Unit, so
 * callers get no result from it.
 */
package com.valdelor.book.pkg.ui.sync;

public final class SyncNoOpLambda implements kotlin.jvm.functions.Function1 {
    public static final SyncNoOpLambda instance = new SyncNoOpLambda();

    private SyncNoOpLambda() {}

    @Override
    public final Object invoke(Object unused) {
        return null;
    }
}
