/*
 * Keeps three composable lambdas, backed by HomeContentLambda variants 1 to 3, in static fields
 * created once at class load and shared by all callers, each with its own fixed key.
 */
package com.valdelor.book.pkg.ui.main.memory;

import com.valdelor.book.pkg.ui.main.home.HomeContentLambda;

public final class MemoryPreviewComposables {
    public static final MemoryPreviewComposables INSTANCE = new MemoryPreviewComposables();

    /**
     * The field suffix matches the variant number, so preview1 wraps HomeContentLambda(1), and so
     * on up to preview3.
     */
    public static final androidx.compose.runtime.internal.ComposableLambda preview1 =
            androidx.compose.runtime.internal.ComposableLambdaKt.composableLambdaInstance(2071592285, false, new HomeContentLambda(1));

    public static final androidx.compose.runtime.internal.ComposableLambda preview2 =
            androidx.compose.runtime.internal.ComposableLambdaKt.composableLambdaInstance(-1326630970, false, new HomeContentLambda(2));

    public static final androidx.compose.runtime.internal.ComposableLambda preview3 =
            androidx.compose.runtime.internal.ComposableLambdaKt.composableLambdaInstance(-144398235, false, new HomeContentLambda(3));
}
