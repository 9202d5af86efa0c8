/*
 * Builds the font page top bar. When the composer does not skip, it wraps FontListTopBar, bound to
 * onAction, in a ComposableLambda and passes it as the actions argument of
 * AppUtilsKt.TopBarWithTitle, along with a fixed title and onBack.
 */
package com.valdelor.book.pkg.ui.settings.font;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerImpl;
import androidx.compose.runtime.CompositionTracer;

import composables.ComposableLambdaFactory;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import app.ui.util.AppUtilsKt;

public final class FontSettingsScaffold implements Function2 {
    public final Function0 onBack;
    public final Function0 onAction;

    public FontSettingsScaffold(Function0 function0, Function0 function02) {
        this.onBack = function0;
        this.onAction = function02;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        int changed = ((Integer) obj2).intValue();
        boolean shouldExecute = (changed & 3) != 2;
        int groupFlag = changed & 1;
        ComposerImpl composerImpl = (ComposerImpl) composer;
        if (composerImpl.shouldExecute(shouldExecute, groupFlag)) {
            boolean marker = androidx.compose.runtime.ComposerKt.isTraceInProgress();
            // The actions lambda is created only in the branch that runs, so a skipped composition
            // neither rebuilds it nor calls TopBarWithTitle.
            androidx.compose.runtime.internal.ComposableLambda actions = ComposableLambdaFactory.create(-1376343693, new FontListTopBar(this.onAction), composerImpl);
            AppUtilsKt.TopBarWithTitle("字体", this.onBack, null, actions, composerImpl, 3078, 4);
        } else {
            composerImpl.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}
