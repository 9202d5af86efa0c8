/*
 * Keeps one composable lambda, backed by CommonUiLambda variant 27, in a static field created once
 * at class load and shared by every caller.
 */
package com.valdelor.book.pkg.ui.main.home;

import com.valdelor.book.pkg.ui.common.CommonUiLambda;

public final class HomeBottomComposables {
    public static final HomeBottomComposables INSTANCE = new HomeBottomComposables();

    public static final androidx.compose.runtime.internal.ComposableLambda lambda27 =
            androidx.compose.runtime.internal.ComposableLambdaKt.composableLambdaInstance(1645757123, false, new CommonUiLambda(27));
}
