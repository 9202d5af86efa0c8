package com.valdelor.book.pkg.widget.summary;

import com.valdelor.book.pkg.ui.sync.SyncContentLambda;

public final class SummaryWidgetPreviews {
    public static final SummaryWidgetPreviews INSTANCE = new SummaryWidgetPreviews();
    /**
     * Both previews are built once, when the class loads, and every caller shares them through
     * these static fields.
     */
    public static final androidx.compose.runtime.internal.a_2 previewDark;
    public static final androidx.compose.runtime.internal.a_2 previewLight;

    static {
        previewLight = new androidx.compose.runtime.internal.a_2(new SyncContentLambda(29), -1222235101, false);
        previewDark = new androidx.compose.runtime.internal.a_2(new SummaryStateSaverDispatch(0), -1983051400, false);
    }
}
