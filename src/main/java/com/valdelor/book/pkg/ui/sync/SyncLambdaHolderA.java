/*
 * Keeps a single ComposableLambda, created once when the class loads, that wraps a
 * SettingsPageContent built with 1; it is registered with a fixed key and tracked set to false.
 */
package com.valdelor.book.pkg.ui.sync;

import androidx.compose.runtime.internal.ComposableLambda;

import com.valdelor.book.pkg.ui.settings.pages.SettingsPageContent;

public final class SyncLambdaHolderA {
    public static final SyncLambdaHolderA instance = new SyncLambdaHolderA();

    public static final ComposableLambda lambda1_0 = androidx.compose.runtime.internal.ComposableLambdaKt.composableLambdaInstance(-1960396374, false, new SettingsPageContent(
            1));

    private SyncLambdaHolderA() {}
}
