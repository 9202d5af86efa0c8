package com.valdelor.book.pkg.ui.webview;

import androidx.compose.runtime.internal.a_2;

import com.valdelor.book.pkg.ui.settings.pages.SettingsPageContent;

/**
 * Each holder pairs one SettingsPageContent variant (11, 12, 13) with its own fixed integer key.
 */
public final class WebViewComposablesB {
    public static final WebViewComposablesB INSTANCE = new WebViewComposablesB();
    public static final a_2 incomming1;
    public static final a_2 incomming2;

    static {
        SettingsPageContent content1 = new SettingsPageContent(11);
        incomming1 = new a_2(content1, -483057298, false);
        SettingsPageContent content2 = new SettingsPageContent(12);
        incomming2 = new a_2(content2, -1914230213, false);
        SettingsPageContent content3 = new SettingsPageContent(13);
        // The third instance is built but not kept in a field.
        new a_2(content3, -1373437250, false);
    }
}
