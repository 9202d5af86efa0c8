/*
 * Builds three ComposableLambda instances when the class loads, each from a callback object with
 * its own fixed key and with tracking off. Only the first two are kept as static fields for
 * callers to reuse.
 */
package com.valdelor.book.pkg.compose.view;

import androidx.compose.runtime.internal.ComposableLambda;

import app.compose.callbacks.ComposeLambda;

import app.di.DispatchLambda;

public final class ComposableSingletonsPreview {
    public static final ComposableSingletonsPreview INSTANCE = new ComposableSingletonsPreview();

    public static final ComposableLambda lambda1 = androidx.compose.runtime.internal.ComposableLambdaKt.composableLambdaInstance(-273047022, false, new ComposeLambda(7));

    /**
     * Unlike lambda1, this one wraps a DispatchLambda rather than a ComposeLambda.
     */
    public static final ComposableLambda lambda2 = androidx.compose.runtime.internal.ComposableLambdaKt.composableLambdaInstance(273750014, false, new DispatchLambda(20));

    static {
        // The third lambda is built but not kept.
        androidx.compose.runtime.internal.ComposableLambdaKt.composableLambdaInstance(-1950779221, false, new ComposeLambda(8));
    }
}
