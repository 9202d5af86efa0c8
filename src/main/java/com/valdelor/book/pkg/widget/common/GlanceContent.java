/*
 * Draws one of three Glance composables, chosen by kind, with the stored GlanceModifier. The
 * caller invokes it with a Composer and a changed value, and it always returns Unit.INSTANCE.
 */
package com.valdelor.book.pkg.widget.common;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.glance.GlanceModifier;

import com.valdelor.book.pkg.widget.glance.GlanceWidgetComponentsKt;

import kotlin.jvm.functions.Function2;

import app.ui.util.AppUtilsKt;

import kotlin.Unit;

public final class GlanceContent implements Function2 {
    /**
     * Selects what invoke() draws: 0 gives VipWidgetContent, 1 gives WeekdayHeader, and any other
     * value gives SectionDivider.
     */
    public final int kind;
    public final GlanceModifier modifier;

    public GlanceContent(GlanceModifier modifier, int changed, int kind) {
        this.kind = kind;
        this.modifier = modifier;
    }

    @Override
    public final Object invoke(Object composerObject, Object changedObject) {
        int kind = this.kind;
        // The first argument must be a Composer, or the cast throws ClassCastException.
        Composer composer = (Composer) composerObject;
        // Every branch passes updateChangedFlags(1) and never reads changedObject.
        switch (kind) {
            case 0: {
                int changed = RecomposeScopeImplKt.updateChangedFlags(1);
                AppUtilsKt.VipWidgetContent(this.modifier, composer, changed);
                return Unit.INSTANCE;
            }
            case 1: {
                int changed = RecomposeScopeImplKt.updateChangedFlags(1);
                // The trailing 0 is passed to WeekdayHeader as is.
                GlanceWidgetComponentsKt.WeekdayHeader(this.modifier, composer, changed, 0);
                return Unit.INSTANCE;
            }
            // Every kind other than 0 and 1 ends here. For example, kind 2 or kind 7 both draw
            // SectionDivider.
            default: {
                int changed = RecomposeScopeImplKt.updateChangedFlags(1);
                GlanceWidgetComponentsKt.SectionDivider(this.modifier, composer, changed, 0);
                return Unit.INSTANCE;
            }
        }
    }
}
