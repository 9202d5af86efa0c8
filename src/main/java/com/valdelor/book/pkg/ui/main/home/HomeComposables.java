/*
 * Keeps two composable lambdas, backed by CommonUiLambda variants 25 and 26, in static fields
 * created once at class initialization and shared by all callers, each with its own fixed key.
 */
package com.valdelor.book.pkg.ui.main.home;

import com.valdelor.book.pkg.ui.common.CommonUiLambda;

public final class HomeComposables {
    public static final HomeComposables INSTANCE = new HomeComposables();

    public static final androidx.compose.runtime.internal.ComposableLambda lambda25 =
            androidx.compose.runtime.internal.ComposableLambdaKt.composableLambdaInstance(1904604785, false, new CommonUiLambda(25));

    public static final androidx.compose.runtime.internal.ComposableLambda lambda26 =
            androidx.compose.runtime.internal.ComposableLambdaKt.composableLambdaInstance(-631787480, false, new CommonUiLambda(26));
}
