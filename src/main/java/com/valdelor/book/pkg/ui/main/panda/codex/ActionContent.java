/*
 * Holds a label, an enabled flag and a click callback, and when invoked as a two-argument
 * composable body renders them with one of two composables chosen by kind. The constructor's
 * parameter order picks the kind: label first gives 0, enabled first gives 1.
 */
package com.valdelor.book.pkg.ui.main.panda.codex;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

import app.core.UiHelpersKt;

import com.valdelor.book.pkg.ui.noteimport.wechat.ImportScreensKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class ActionContent implements Function2 {
    public final int kind;
    public final String label;
    public final boolean enabled;
    public final Function0 onClick;

    public ActionContent(String label, boolean enabled, Function0 onClick, int i) {
        this.kind = 0;
        this.label = label;
        this.enabled = enabled;
        this.onClick = onClick;
    }

    public ActionContent(boolean enabled, String label, Function0 onClick, int i) {
        this.kind = 1;
        this.enabled = enabled;
        this.label = label;
        this.onClick = onClick;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object composerArg, Object changedArg) {
        Composer composer = (Composer) composerArg;
        ((Integer) changedArg).getClass();
        // Kind 0 draws codexActionButton and any other kind draws showLoadingOrError. Both get the
        // same label, callback and enabled flag, plus a changed mask from updateChangedFlags(1)
        // whose lowest bit is set.
        switch (this.kind) {
            case 0:
                UiHelpersKt.codexActionButton(RecomposeScopeImplKt.updateChangedFlags(1), composer, this.label, this.onClick, this.enabled);
                return Unit.INSTANCE;
            default:
                ImportScreensKt.showLoadingOrError(RecomposeScopeImplKt.updateChangedFlags(1), composer, this.label, this.onClick, this.enabled);
                return Unit.INSTANCE;
        }
    }
}
