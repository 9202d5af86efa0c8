package com.valdelor.book.pkg.widget.compose;

import com.valdelor.book.pkg.ui.settings.pages.SettingsPageContent;

/**
 * Builds the shared content lambda once, when the class first loads.
 */
public final class WidgetComposableSingletons {
    public static final WidgetComposableSingletons instance = new WidgetComposableSingletons();
    public static final androidx.compose.runtime.internal.a_2 contentLambda;

    static {
        // Kind 14 selects which SettingsPageContent body the lambda wraps.
        SettingsPageContent settingsPageContent = new SettingsPageContent(14);
        contentLambda = new androidx.compose.runtime.internal.a_2(settingsPageContent, -216325667, false);
    }
}
