/*
 * Renders WeChatSkillImportPage from a (Composer, changed) call, the two-argument shape Compose
 * uses to run a composable again. The constructor stores the callback, the state holder and the
 * view model. Each invoke passes them unchanged, together with the given composer. Both kind
 * branches make the same call, so kind does not change the result.
 */
package com.valdelor.book.pkg.ui.noteimport.wechat;

import com.valdelor.panda.shared.viewmodel.import_.calvaza.CalvaZaGatewayImportViewModel;

public final class WeChatImportContentFunction implements kotlin.jvm.functions.Function2 {
    public final int kind;
    public final kotlin.jvm.functions.Function0 onAction;
    public final ge.a_2 stateHolder;
    public final CalvaZaGatewayImportViewModel viewModel;

    public WeChatImportContentFunction(kotlin.jvm.functions.Function0 onAction, ge.a_2 stateHolder, CalvaZaGatewayImportViewModel viewModel, int flags, int kind) {
        this.kind = kind;
        this.onAction = onAction;
        this.stateHolder = stateHolder;
        this.viewModel = viewModel;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        // composerArg must be a Composer; any other object fails this cast.
        androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) composerArg;
        switch (this.kind) {
            case 0:
                WeChatSkillImportPageKt.WeChatSkillImportPage(this.onAction, this.stateHolder, this.viewModel, composer, androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(1));
                return kotlin.Unit.INSTANCE;
            default:
                WeChatSkillImportPageKt.WeChatSkillImportPage(this.onAction, this.stateHolder, this.viewModel, composer, androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(1));
                return kotlin.Unit.INSTANCE;
        }
    }
}
