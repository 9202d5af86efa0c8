/*
 * Holds one shared composable lambda singleton, built once at class load from a
 * SettingsPageContent with selector 16 under a fixed key, with false passed as the tracked flag.
 */
package com.valdelor.book.pkg.widget.glance;

import com.valdelor.book.pkg.ui.settings.pages.SettingsPageContent;

public final class WidgetPreviewComposables {

    public static final WidgetPreviewComposables INSTANCE = new WidgetPreviewComposables();

    public static final androidx.compose.runtime.internal.ComposableLambda lambda$1899231391 =
            androidx.compose.runtime.internal.ComposableLambdaKt.composableLambdaInstance(-1899231391, false, new SettingsPageContent(16));
}
