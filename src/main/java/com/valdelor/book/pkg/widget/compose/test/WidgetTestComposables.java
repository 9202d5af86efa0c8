/*
 * Holds five composable lambdas that are built once when the class loads and shared through static
 * fields, so every use gets the same instance.
 */
package com.valdelor.book.pkg.widget.compose.test;

import com.valdelor.book.pkg.ui.settings.pages.SettingsPageContent;
import com.valdelor.book.pkg.ui.sync.SyncContentLambda;

public final class WidgetTestComposables {
    public static final WidgetTestComposables INSTANCE = new WidgetTestComposables();
    public static final androidx.compose.runtime.internal.ComposableLambda scaffoldLambda;
    public static final androidx.compose.runtime.internal.ComposableLambda buttonLambda;
    public static final androidx.compose.runtime.internal.ComposableLambda bodyLambda;
    public static final androidx.compose.runtime.internal.ComposableLambda fabLambda;
    public static final androidx.compose.runtime.internal.ComposableLambda pageLambda;

    static {
        // The first argument is a fixed key for this lambda's group in the composition; false
        // creates the instance untracked.
        scaffoldLambda = androidx.compose.runtime.internal.ComposableLambdaKt.composableLambdaInstance(2112713408, false, new SyncContentLambda(13));
        buttonLambda = androidx.compose.runtime.internal.ComposableLambdaKt.composableLambdaInstance(702780256, false, new SyncContentLambda(14));
        bodyLambda = androidx.compose.runtime.internal.ComposableLambdaKt.composableLambdaInstance(1546251277, false, new SyncContentLambda(15));
        fabLambda = androidx.compose.runtime.internal.ComposableLambdaKt.composableLambdaInstance(522191200, false, new SyncContentLambda(16));
        // Only this lambda wraps SettingsPageContent; the other four wrap SyncContentLambda with
        // the consecutive numbers 13 to 16.
        pageLambda = androidx.compose.runtime.internal.ComposableLambdaKt.composableLambdaInstance(608529949, false, new SettingsPageContent(15));
    }
}
