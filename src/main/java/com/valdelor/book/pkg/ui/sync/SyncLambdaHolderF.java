package com.valdelor.book.pkg.ui.sync;

import androidx.compose.runtime.internal.a_2;

import com.valdelor.book.pkg.ui.settings.pages.SettingsPageContent;

/**
 * Five shared values built in field order at class load. Four wrap SyncContentLambda with
 * arguments 1 to 4, and the last wraps SettingsPageContent.
 */
public final class SyncLambdaHolderF {
    public static final SyncLambdaHolderF instance = new SyncLambdaHolderF();

    public static final a_2 lambda1_0 = new a_2(new SyncContentLambda(
            1), 458283209, false);

    public static final a_2 lambda2_0 = new a_2(new SyncContentLambda(
            2), -255362584, false);

    public static final a_2 lambda3_0 = new a_2(new SyncContentLambda(
            3), 457504256, false);

    public static final a_2 lambda4_0 = new a_2(new SyncContentLambda(
            4), -553161791, false);

    public static final a_2 lambda5_0 = new a_2(new SettingsPageContent(
            5), 459031638, false);

    private SyncLambdaHolderF() {}
}
