package com.valdelor.book.pkg.compose.view;

import androidx.compose.runtime.internal.a_2;

import app.compose.callbacks.ComposeLambda;

public final class ComposableSingletons {
    public static final ComposableSingletons INSTANCE = new ComposableSingletons();

    /**
     * A shared holder built once at class load, keyed by this fixed int.
     */
    public static final a_2 lambda2 = new a_2(new ComposeLambda(6), -1737160774, false);
}
