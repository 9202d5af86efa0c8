package com.valdelor.book.pkg.compose.view;

import androidx.compose.runtime.internal.a_2;

import app.compose.callbacks.ComposeLambda;

import app.di.DispatchLambda;

public final class ComposableSingletonsPreview {
    public static final ComposableSingletonsPreview INSTANCE = new ComposableSingletonsPreview();

    /**
     * Each holder is created once when the class loads, so every caller gets the same instance.
     */
    public static final a_2 lambda1 = new a_2(new ComposeLambda(7), -273047022, false);

    public static final a_2 lambda2 = new a_2(new DispatchLambda(20), 273750014, false);

    static {
        // The third lambda is built but not kept.
        new a_2(new ComposeLambda(8), -1950779221, false);
    }
}
