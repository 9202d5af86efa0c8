package com.valdelor.book.pkg.widget.compose.test;

import com.valdelor.book.pkg.ui.settings.pages.SettingsPageContent;
import com.valdelor.book.pkg.ui.sync.SyncContentLambda;

/**
 * Holds the composable wrappers used by the widget test screen. Each is built once when the class
 * loads and is then shared by every caller.
 */
public final class WidgetTestComposables {
    public static final WidgetTestComposables INSTANCE = new WidgetTestComposables();
    public static final androidx.compose.runtime.internal.a_2 scaffoldLambda;
    public static final androidx.compose.runtime.internal.a_2 buttonLambda;
    public static final androidx.compose.runtime.internal.a_2 bodyLambda;
    public static final androidx.compose.runtime.internal.a_2 fabLambda;
    public static final androidx.compose.runtime.internal.a_2 pageLambda;

    static {
        // Each wrapper pairs a content object with its own fixed number. Swapping the numbers
        // between fields would mix up which wrapper is which.
        scaffoldLambda = new androidx.compose.runtime.internal.a_2(new SyncContentLambda(13), 2112713408, false);
        buttonLambda = new androidx.compose.runtime.internal.a_2(new SyncContentLambda(14), 702780256, false);
        bodyLambda = new androidx.compose.runtime.internal.a_2(new SyncContentLambda(15), 1546251277, false);
        fabLambda = new androidx.compose.runtime.internal.a_2(new SyncContentLambda(16), 522191200, false);
        // Only this wrapper takes SettingsPageContent. The other four take SyncContentLambda.
        pageLambda = new androidx.compose.runtime.internal.a_2(new SettingsPageContent(15), 608529949, false);
    }
}
