package com.valdelor.book.pkg.ui.settings.pages;

public final class SettingsPageComposables {

    public static final androidx.compose.runtime.internal.a_2 content;
    public static final SettingsPageComposables INSTANCE = new SettingsPageComposables();

    static {
        // Built once, when the class loads. Argument 0 picks the SettingsPageContent body.
        content = new androidx.compose.runtime.internal.a_2(new SettingsPageContent(0), -219767628, false);
    }
}
