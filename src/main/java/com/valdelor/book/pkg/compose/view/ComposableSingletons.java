/*
 * Keeps one shared ComposableLambda, built once when the class loads, that wraps ComposeLambda(6)
 * under a fixed key.
 */
package com.valdelor.book.pkg.compose.view;

import androidx.compose.runtime.internal.ComposableLambda;

import app.compose.callbacks.ComposeLambda;

public final class ComposableSingletons {
    public static final ComposableSingletons INSTANCE = new ComposableSingletons();

    /**
     * The false argument turns off recomposition tracking for this lambda.
     */
    public static final ComposableLambda lambda2 = androidx.compose.runtime.internal.ComposableLambdaKt.composableLambdaInstance(-1737160774, false, new ComposeLambda(6));
}
