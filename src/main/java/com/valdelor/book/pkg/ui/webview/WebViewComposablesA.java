/*
 * Creates three Compose lambda instances once, when the class is first initialized, and publishes
 * the first two as static fields. Each instance wraps a SettingsPageContent built with its own
 * integer (8, 9 and 10) and has a fixed group key with tracking turned off. Every caller therefore
 * shares the same objects.
 */
package com.valdelor.book.pkg.ui.webview;

import androidx.compose.runtime.internal.ComposableLambda;

import com.valdelor.book.pkg.ui.settings.pages.SettingsPageContent;

public final class WebViewComposablesA {
    public static final WebViewComposablesA INSTANCE = new WebViewComposablesA();
    /**
     * Wraps SettingsPageContent(8); the field is final and set once in the static block.
     */
    public static final ComposableLambda incomming1;
    public static final ComposableLambda incomming2;

    static {
        SettingsPageContent content1 = new SettingsPageContent(8);
        incomming1 = androidx.compose.runtime.internal.ComposableLambdaKt.composableLambdaInstance(223652848, false, content1);
        SettingsPageContent content2 = new SettingsPageContent(9);
        incomming2 = androidx.compose.runtime.internal.ComposableLambdaKt.composableLambdaInstance(-352964977, false, content2);
        SettingsPageContent content3 = new SettingsPageContent(10);
        androidx.compose.runtime.internal.ComposableLambdaKt.composableLambdaInstance(-1505473582, false, content3);
    }
}
