/*
 * Holds three shared composable lambda singletons, each built once at class load by
 * ComposableLambdaKt.composableLambdaInstance from a SyncContentLambda chosen by its integer
 * argument: 23, 24 and 25.
 */
package com.valdelor.book.pkg.widget.glance;

import com.valdelor.book.pkg.ui.sync.SyncContentLambda;

public final class WidgetComposables {

    public static final WidgetComposables INSTANCE = new WidgetComposables();

    /**
     * The first argument is this lambda's own fixed key, distinct from the other two fields, and
     * false is passed as the tracked flag.
     */
    public static final androidx.compose.runtime.internal.ComposableLambda lambda$140557253 =
            androidx.compose.runtime.internal.ComposableLambdaKt.composableLambdaInstance(-140557253, false, new SyncContentLambda(23));

    public static final androidx.compose.runtime.internal.ComposableLambda lambda$837268096 =
            androidx.compose.runtime.internal.ComposableLambdaKt.composableLambdaInstance(-837268096, false, new SyncContentLambda(24));

    public static final androidx.compose.runtime.internal.ComposableLambda lambda$1897313590 =
            androidx.compose.runtime.internal.ComposableLambdaKt.composableLambdaInstance(-1897313590, false, new SyncContentLambda(25));
}
