/*
 * Keeps four composable lambdas, backed by HomeContentLambda variants 8 to 11, in static fields
 * created once at class load and shared by all callers, each with its own fixed key.
 */
package com.valdelor.book.pkg.ui.main.memory;

import com.valdelor.book.pkg.ui.main.home.HomeContentLambda;

public final class MemoryHeaderComposables {
    public static final MemoryHeaderComposables INSTANCE = new MemoryHeaderComposables();

    /**
     * The field suffix matches the variant number, so header8 wraps HomeContentLambda(8), and so
     * on up to header11.
     */
    public static final androidx.compose.runtime.internal.ComposableLambda header8 =
            androidx.compose.runtime.internal.ComposableLambdaKt.composableLambdaInstance(873150376, false, new HomeContentLambda(8));

    public static final androidx.compose.runtime.internal.ComposableLambda header9 =
            androidx.compose.runtime.internal.ComposableLambdaKt.composableLambdaInstance(783477969, false, new HomeContentLambda(9));

    public static final androidx.compose.runtime.internal.ComposableLambda header10 =
            androidx.compose.runtime.internal.ComposableLambdaKt.composableLambdaInstance(216565936, false, new HomeContentLambda(10));

    public static final androidx.compose.runtime.internal.ComposableLambda header11 =
            androidx.compose.runtime.internal.ComposableLambdaKt.composableLambdaInstance(-350346097, false, new HomeContentLambda(11));
}
