/*
 * Creates two composable lambdas once at class load, each under its own fixed key. previewLight
 * wraps SyncContentLambda(29) and previewDark wraps SummaryStateSaverDispatch(0), and both are
 * held as static fields of a singleton.
 */
package com.valdelor.book.pkg.widget.summary;

import com.valdelor.book.pkg.ui.sync.SyncContentLambda;

public final class SummaryWidgetPreviews {
    public static final SummaryWidgetPreviews INSTANCE = new SummaryWidgetPreviews();
    public static final androidx.compose.runtime.internal.ComposableLambda previewDark;
    public static final androidx.compose.runtime.internal.ComposableLambda previewLight;

    static {
        previewLight = androidx.compose.runtime.internal.ComposableLambdaKt.composableLambdaInstance(-1222235101, false, new SyncContentLambda(29));
        previewDark = androidx.compose.runtime.internal.ComposableLambdaKt.composableLambdaInstance(-1983051400, false, new SummaryStateSaverDispatch(0));
    }
}
