package com.valdelor.book.pkg.widget.glance;

import com.valdelor.book.pkg.ui.settings.pages.SettingsPageContent;

/**
 * A single shared preview wrapper is built once at class load, from SettingsPageContent selector
 * 16.
 */
public final class WidgetPreviewComposables {

    public static final WidgetPreviewComposables INSTANCE = new WidgetPreviewComposables();

    public static final androidx.compose.runtime.internal.a_2 lambda$1899231391 =
            new androidx.compose.runtime.internal.a_2(new SettingsPageContent(16), -1899231391, false);
}
