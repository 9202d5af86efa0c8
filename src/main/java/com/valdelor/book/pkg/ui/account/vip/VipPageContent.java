/*
 * Composable body for the membership center page. It renders a title bar page named for that
 * center, with onBack as the back action and a content lambda that wraps VipSectionContent around
 * contentAction. When Compose reports nothing to redo, it skips the group instead.
 */
package com.valdelor.book.pkg.ui.account.vip;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.CompositionTracer;
import androidx.compose.runtime.Composer;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

import lambda.ComposableLambdas;

import app.ui.util.AppUtilsKt;

public final class VipPageContent implements Function2 {
    public final Function0 onBack;
    public final Function0 contentAction;

    public VipPageContent(Function0 onBack, Function0 contentAction) {
        this.onBack = onBack;
        this.contentAction = contentAction;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        Composer composer = (Composer) composerArg;
        int changed = ((Integer) changedArg).intValue();
        // The low two bits of changed equal to 2 mean no change was reported. For example, changed
        // 2 gives hasChanges false and forceFlag 0, so shouldExecute may return false and the body
        // is skipped, while changed 3 gives hasChanges true.
        boolean hasChanges = (changed & 3) != 2;
        int forceFlag = changed & 1;
        Composer composerImpl = (Composer) composer;
        if (composerImpl.shouldExecute(hasChanges, forceFlag)) {
            boolean runtimeLocal = androidx.compose.runtime.ComposerKt.isTraceInProgress();
            // The content lambda comes from ComposableLambdas.rememberLambda under a fixed key and
            // the current composer, rather than being built inline.
            androidx.compose.runtime.internal.ComposableLambda content = ComposableLambdas.rememberLambda(1388849966, new VipSectionContent(this.contentAction, 0), composerImpl);
            AppUtilsKt.TitleBarPage("会员中心", this.onBack, null, content, composerImpl, 3078, 4);
        } else {
            // Skipping still has to close the group so the composer's slot positions stay aligned
            // with the ones used when the body last ran.
            composerImpl.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}
