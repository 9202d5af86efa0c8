/*
 * Creates, once at class load, the single ComposableLambda that wraps SettingsPageContent with id
 * 0 under a fixed key.
 */
package com.valdelor.book.pkg.ui.settings.pages;

public final class SettingsPageComposables {

    public static final androidx.compose.runtime.internal.ComposableLambda content;
    public static final SettingsPageComposables INSTANCE = new SettingsPageComposables();

    static {
        content = androidx.compose.runtime.internal.ComposableLambdaKt.composableLambdaInstance(-219767628, false, new SettingsPageContent(0));
    }
}
