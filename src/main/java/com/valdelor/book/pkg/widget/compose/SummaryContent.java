package com.valdelor.book.pkg.widget.compose;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;
import androidx.glance.GlanceModifier;

import com.valdelor.book.pkg.widget.summary.SummaryWidgetComposables;

import kotlin.jvm.functions.Function2;

import kotlin.Unit;

/**
 * Kind 0 renders ReadingStatItem and expects modifier to be a t_2. Every other kind renders
 * SummaryLabel and expects a q_2.
 */
public final class SummaryContent implements Function2 {
    public final int kind;
    public final String title;
    public final String subtitle;
    public final long value;
    public final Object modifier;

    /**
     * The changed argument is not stored. The caller must supply a modifier whose type matches
     * kind, or the cast fails.
     */
    public SummaryContent(String title, String subtitle, long value, Object modifier, int changed, int kind) {
        this.kind = kind;
        this.title = title;
        this.subtitle = subtitle;
        this.value = value;
        this.modifier = modifier;
    }

    @Override
    public final Object invoke(Object composerObject, Object changedObject) {
        int kind = this.kind;
        switch (kind) {
            case 0: {
                Modifier modifier = (Modifier) this.modifier;
                Composer composer = (Composer) composerObject;
                // Both branches pass the fixed value 391 and ignore changedObject.
                int changed = RecomposeScopeImplKt.updateChangedFlags(391);
                WidgetComposeKt.ReadingStatItem(this.title, this.subtitle, this.value, modifier, composer, changed);
                return Unit.INSTANCE;
            }
            default: {
                GlanceModifier modifier = (GlanceModifier) this.modifier;
                Composer composer = (Composer) composerObject;
                int changed = RecomposeScopeImplKt.updateChangedFlags(391);
                SummaryWidgetComposables.SummaryLabel(this.title, this.subtitle, this.value, modifier, composer, changed);
                return Unit.INSTANCE;
            }
        }
    }
}
