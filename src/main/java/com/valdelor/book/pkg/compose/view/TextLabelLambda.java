/*
 * Makes one of two composable calls, chosen by kind, with a modifier, a title, a subtitle and a
 * click callback. The constructor's parameter order fixes the kind: starting with an int gives
 * kind 1, and starting with a Modifier gives kind 0. Both callees take the two masks and the
 * Composer first, then the modifier, title, subtitle and onClick. The kinds differ in which stored
 * mask gets bit 0 and the updateChangedFlags step.
 */
package com.valdelor.book.pkg.compose.view;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;

import com.elnerel.backend.UiHelpers;
import com.valdelor.book.pkg.ui.main.panda.codex.CodexPanelKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class TextLabelLambda implements Function2 {
    public final int kind;
    public final int changedFlags;
    public final String title;
    public final String subtitle;
    public final Function0 onClick;
    public final Modifier modifier;
    public final int defaultFlags;

    /**
     * Kind 1. In invoke, changedFlags goes to the callee raw and defaultFlags is the one that gets
     * updated.
     */
    public TextLabelLambda(int changedFlags, String title, String subtitle, Function0 onClick, Modifier modifier, int defaultFlags) {
        this.kind = 1;
        this.changedFlags = changedFlags;
        this.title = title;
        this.subtitle = subtitle;
        this.onClick = onClick;
        this.modifier = modifier;
        this.defaultFlags = defaultFlags;
    }

    public TextLabelLambda(Modifier modifier, String title, String subtitle, Function0 onClick, int changedFlags, int defaultFlags) {
        this.kind = 0;
        this.modifier = modifier;
        this.title = title;
        this.subtitle = subtitle;
        this.onClick = onClick;
        this.changedFlags = changedFlags;
        this.defaultFlags = defaultFlags;
    }

    @Override
    public final Object invoke(Object p1, Object p2) {
        switch (this.kind) {
            case 0:
                Composer snackBarVisuals = (Composer) p1;
                ((Integer) p2).intValue();
                int updatedFlags = RecomposeScopeImplKt.updateChangedFlags(this.changedFlags | 1);
                // For kind 0, changedFlags gets bit 0 and updateChangedFlags and goes first.
                // defaultFlags goes second, as stored.
                UiHelpers.TextLabel(updatedFlags, this.defaultFlags, snackBarVisuals, this.modifier, this.title, this.subtitle, this.onClick);
                break;
            case 1:
                Composer snackBarVisuals2 = (Composer) p1;
                ((Integer) p2).intValue();
                // Kind 1 reverses this: defaultFlags gets bit 0 and updateChangedFlags and goes
                // second, after the raw changedFlags. For example, fields changedFlags 6 and
                // defaultFlags 0 reach showCodexCard as 6 and updateChangedFlags(1).
                int updatedFlags2 = RecomposeScopeImplKt.updateChangedFlags(this.defaultFlags | 1);
                CodexPanelKt.showCodexCard(this.changedFlags, updatedFlags2, snackBarVisuals2, this.modifier, this.title, this.subtitle, this.onClick);
                break;
        }
        return Unit.INSTANCE;
    }
}
