package com.valdelor.book.pkg.ui.sync;

import androidx.compose.runtime.internal.a_2;

import com.valdelor.book.pkg.ui.settings.pages.SettingsPageContent;

/**
 * Holds one shared value, built once when the class is first loaded. The private constructor
 * leaves instance as the only object.
 */
public final class SyncLambdaHolderA {
    public static final SyncLambdaHolderA instance = new SyncLambdaHolderA();

    public static final a_2 lambda1_0 = new a_2(new SettingsPageContent(
            1), -1960396374, false);

    private SyncLambdaHolderA() {}
}
