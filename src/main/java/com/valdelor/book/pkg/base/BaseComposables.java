package com.valdelor.book.pkg.base;

import androidx.compose.foundation.text.selection.x_2;
import androidx.compose.runtime.internal.ComposableLambda;

// Composable lambdas kept as shared singletons, each with its own key.
public final class BaseComposables {
    public static final BaseComposables instance = new BaseComposables();
    /**
     * Each lambda is built once when the class loads and shared by every caller. Each pairs x_2
     * with 1 to 4 and has its own fixed key.
     */
    public static final ComposableLambda composableA = androidx.compose.runtime.internal.ComposableLambdaKt.composableLambdaInstance(-2005984065, false, new androidx.compose.foundation.text.selection.x_2(1));
    public static final ComposableLambda composableB = androidx.compose.runtime.internal.ComposableLambdaKt.composableLambdaInstance(-1862605353, false, new androidx.compose.foundation.text.selection.x_2(2));
    public static final ComposableLambda composableC = androidx.compose.runtime.internal.ComposableLambdaKt.composableLambdaInstance(775253686, false, new androidx.compose.foundation.text.selection.x_2(3));
    public static final ComposableLambda composableD = androidx.compose.runtime.internal.ComposableLambdaKt.composableLambdaInstance(944505271, false, new androidx.compose.foundation.text.selection.x_2(4));
}
