/*
 * Creates five ComposableLambda objects once at class load and exposes each as a public static
 * field. The first four wrap a SyncContentLambda built with 1 through 4, and the fifth wraps a
 * SettingsPageContent built with 5.
 */
package com.valdelor.book.pkg.ui.sync;

import androidx.compose.runtime.internal.ComposableLambda;

import com.valdelor.book.pkg.ui.settings.pages.SettingsPageContent;

public final class SyncLambdaHolderF {
    public static final SyncLambdaHolderF instance = new SyncLambdaHolderF();

    /**
     * Initializers run in declaration order, so lambda1_0 through lambda5_0 all exist by the time
     * any of them is first read from outside.
     */
    public static final ComposableLambda lambda1_0 = androidx.compose.runtime.internal.ComposableLambdaKt.composableLambdaInstance(458283209, false, new SyncContentLambda(
            1));

    public static final ComposableLambda lambda2_0 = androidx.compose.runtime.internal.ComposableLambdaKt.composableLambdaInstance(-255362584, false, new SyncContentLambda(
            2));

    public static final ComposableLambda lambda3_0 = androidx.compose.runtime.internal.ComposableLambdaKt.composableLambdaInstance(457504256, false, new SyncContentLambda(
            3));

    public static final ComposableLambda lambda4_0 = androidx.compose.runtime.internal.ComposableLambdaKt.composableLambdaInstance(-553161791, false, new SyncContentLambda(
            4));

    public static final ComposableLambda lambda5_0 = androidx.compose.runtime.internal.ComposableLambdaKt.composableLambdaInstance(459031638, false, new SettingsPageContent(
            5));

    private SyncLambdaHolderF() {}
}
