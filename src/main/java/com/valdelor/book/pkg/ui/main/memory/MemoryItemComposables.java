/*
 * Keeps four composable lambdas, backed by HomeContentLambda variants 4 to 7, in static fields
 * created once at class load and shared by all callers, each with its own fixed key.
 */
package com.valdelor.book.pkg.ui.main.memory;

import com.valdelor.book.pkg.ui.main.home.HomeContentLambda;

public final class MemoryItemComposables {
    public static final MemoryItemComposables INSTANCE = new MemoryItemComposables();

    /**
     * The field suffix matches the variant number, so item4 wraps HomeContentLambda(4), and so on
     * up to item7.
     */
    public static final androidx.compose.runtime.internal.ComposableLambda item4 =
            androidx.compose.runtime.internal.ComposableLambdaKt.composableLambdaInstance(159053850, false, new HomeContentLambda(4));

    public static final androidx.compose.runtime.internal.ComposableLambda item5 =
            androidx.compose.runtime.internal.ComposableLambdaKt.composableLambdaInstance(69381443, false, new HomeContentLambda(5));

    public static final androidx.compose.runtime.internal.ComposableLambda item6 =
            androidx.compose.runtime.internal.ComposableLambdaKt.composableLambdaInstance(-497530590, false, new HomeContentLambda(6));

    public static final androidx.compose.runtime.internal.ComposableLambda item7 =
            androidx.compose.runtime.internal.ComposableLambdaKt.composableLambdaInstance(-1064442623, false, new HomeContentLambda(7));
}
