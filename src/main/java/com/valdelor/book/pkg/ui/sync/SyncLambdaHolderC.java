/*
 * Keeps one ComposableLambda, made once at class load with a fixed key and tracked set to false,
 * around a SettingsPageContent built with 4. The private constructor leaves the static instance as
 * the only object.
 */
package com.valdelor.book.pkg.ui.sync;

import androidx.compose.runtime.internal.ComposableLambda;

import com.valdelor.book.pkg.ui.settings.pages.SettingsPageContent;

public final class SyncLambdaHolderC {
    public static final SyncLambdaHolderC instance = new SyncLambdaHolderC();

    public static final ComposableLambda lambda1_0 = androidx.compose.runtime.internal.ComposableLambdaKt.composableLambdaInstance(-368871933, false, new SettingsPageContent(
            4));

    private SyncLambdaHolderC() {}
}
