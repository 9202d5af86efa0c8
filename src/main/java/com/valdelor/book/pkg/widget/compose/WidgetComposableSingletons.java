/*
 * Holds a single composable lambda, built once when the class loads, that wraps a
 * SettingsPageContent created with 14.
 */
package com.valdelor.book.pkg.widget.compose;

import com.valdelor.book.pkg.ui.settings.pages.SettingsPageContent;

public final class WidgetComposableSingletons {
    /**
     * Shared instance; the class exposes no other state through it.
     */
    public static final WidgetComposableSingletons instance = new WidgetComposableSingletons();
    public static final androidx.compose.runtime.internal.ComposableLambda contentLambda;

    static {
        SettingsPageContent settingsPageContent = new SettingsPageContent(14);
        // Wraps the content under a fixed key so every caller reuses this one static lambda.
        contentLambda = androidx.compose.runtime.internal.ComposableLambdaKt.composableLambdaInstance(-216325667, false, settingsPageContent);
    }
}
