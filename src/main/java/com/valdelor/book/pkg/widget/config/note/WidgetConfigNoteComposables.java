/*
 * Holds four ComposableLambda constants. Each is built once at class initialisation by
 * composableLambdaInstance, from a distinct key and a SyncContentLambda with its own number.
 */
package com.valdelor.book.pkg.widget.config.note;

import androidx.compose.runtime.internal.ComposableLambda;

import com.valdelor.book.pkg.ui.sync.SyncContentLambda;

/**
 * Static registry of composable lambdas for widget configuration screens.
 */
public final class WidgetConfigNoteComposables {
    public static final WidgetConfigNoteComposables instance = new WidgetConfigNoteComposables();

    /**
     * The false argument marks the lambda as untracked. WidgetConfigNoteContentLambda passes
     * lambdaOne and lambdaTwo straight into its composable calls.
     */
    public static final ComposableLambda lambdaOne = androidx.compose.runtime.internal.ComposableLambdaKt.composableLambdaInstance(-576133404, false, new SyncContentLambda(18));

    public static final ComposableLambda lambdaTwo = androidx.compose.runtime.internal.ComposableLambdaKt.composableLambdaInstance(-1703509949, false, new SyncContentLambda(19));

    public static final ComposableLambda lambdaThree = androidx.compose.runtime.internal.ComposableLambdaKt.composableLambdaInstance(-2001302088, false, new SyncContentLambda(20));

    public static final ComposableLambda lambdaFour = androidx.compose.runtime.internal.ComposableLambdaKt.composableLambdaInstance(-826052916, false, new SyncContentLambda(21));
}
