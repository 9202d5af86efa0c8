package com.valdelor.book.pkg.ui.sync;

import androidx.compose.runtime.internal.ComposableLambda;

import com.valdelor.book.pkg.ui.settings.pages.SettingsPageContent;

/**
 * Five shared values built in field order at class load. Four wrap SyncContentLambda with
 * arguments 1 to 4, and the last wraps SettingsPageContent.
 */
public final class SyncLambdaHolderF {
    public static final SyncLambdaHolderF instance = new SyncLambdaHolderF();

    public static final ComposableLambda lambda1_0 = new ComposableLambda(new SyncContentLambda(
            1), 458283209, false);

    public static final ComposableLambda lambda2_0 = new ComposableLambda(new SyncContentLambda(
            2), -255362584, false);

    public static final ComposableLambda lambda3_0 = new ComposableLambda(new SyncContentLambda(
            3), 457504256, false);

    public static final ComposableLambda lambda4_0 = new ComposableLambda(new SyncContentLambda(
            4), -553161791, false);

    public static final ComposableLambda lambda5_0 = new ComposableLambda(new SettingsPageContent(
            5), 459031638, false);

    private SyncLambdaHolderF() {}
}
