/*
 * Creates three Compose lambda instances once, when the class is first initialized, and publishes
 * the first two as static fields. Each instance wraps a SettingsPageContent built with its own
 * integer (11, 12 and 13) and has a fixed group key with tracking turned off. Every caller
 * therefore shares the same objects.
 */
package com.valdelor.book.pkg.ui.webview;

import androidx.compose.runtime.internal.ComposableLambda;

import com.valdelor.book.pkg.ui.settings.pages.SettingsPageContent;

public final class WebViewComposablesB {
    public static final WebViewComposablesB INSTANCE = new WebViewComposablesB();
    /**
     * Wraps SettingsPageContent(11); the field is final and set once in the static block.
     */
    public static final ComposableLambda incomming1;
    public static final ComposableLambda incomming2;

    static {
        SettingsPageContent content1 = new SettingsPageContent(11);
        incomming1 = androidx.compose.runtime.internal.ComposableLambdaKt.composableLambdaInstance(-483057298, false, content1);
        SettingsPageContent content2 = new SettingsPageContent(12);
        incomming2 = androidx.compose.runtime.internal.ComposableLambdaKt.composableLambdaInstance(-1914230213, false, content2);
        SettingsPageContent content3 = new SettingsPageContent(13);
        androidx.compose.runtime.internal.ComposableLambdaKt.composableLambdaInstance(-1373437250, false, content3);
    }
}
