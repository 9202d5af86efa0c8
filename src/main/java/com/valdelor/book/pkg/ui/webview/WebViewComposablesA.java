package com.valdelor.book.pkg.ui.webview;

import androidx.compose.runtime.internal.a_2;

import com.valdelor.book.pkg.ui.settings.pages.SettingsPageContent;

/**
 * Each holder pairs one SettingsPageContent variant (8, 9, 10) with its own fixed integer key.
 */
public final class WebViewComposablesA {
    public static final WebViewComposablesA INSTANCE = new WebViewComposablesA();
    public static final a_2 incomming1;
    public static final a_2 incomming2;

    static {
        SettingsPageContent content1 = new SettingsPageContent(8);
        incomming1 = new a_2(content1, 223652848, false);
        SettingsPageContent content2 = new SettingsPageContent(9);
        incomming2 = new a_2(content2, -352964977, false);
        SettingsPageContent content3 = new SettingsPageContent(10);
        // The third instance is built but not kept in a field.
        new a_2(content3, -1505473582, false);
    }
}
