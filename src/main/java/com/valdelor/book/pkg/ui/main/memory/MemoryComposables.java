/*
 * Keeps one composable lambda, backed by ComposeContentLambda variant 12, in a static field
 * created once at class load and shared by all callers.
 */
package com.valdelor.book.pkg.ui.main.memory;

import com.valdelor.book.pkg.ui.book.ComposeContentLambda;

public final class MemoryComposables {
    public static final MemoryComposables INSTANCE = new MemoryComposables();

    public static final androidx.compose.runtime.internal.ComposableLambda memoryLambda =
            androidx.compose.runtime.internal.ComposableLambdaKt.composableLambdaInstance(1297245964, false, new ComposeContentLambda(12));
}
