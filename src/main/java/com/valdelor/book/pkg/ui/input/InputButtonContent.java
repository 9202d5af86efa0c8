/*
 * Holds two ComposableLambda singletons, created once at class load from ComposeContentLambda
 * variants 10 and 11, each registered under its own numeric key and marked not tracked.
 */
package com.valdelor.book.pkg.ui.input;

import androidx.compose.runtime.internal.ComposableLambda;

import com.valdelor.book.pkg.ui.book.ComposeContentLambda;

public final class InputButtonContent {
    public static final InputButtonContent INSTANCE = new InputButtonContent();
    public static final ComposableLambda lambda$90928471 = androidx.compose.runtime.internal.ComposableLambdaKt.composableLambdaInstance(90928471, false, new ComposeContentLambda(10));
    public static final ComposableLambda lambda$1618517056 = androidx.compose.runtime.internal.ComposableLambdaKt.composableLambdaInstance(1618517056, false, new ComposeContentLambda(11));
}
