/*
 * Composable body for a widget that draws either a row or a column. The choice depends on a value
 * derived from primaryColor. Both layouts use a GlanceModifier built with 8 and wrap
 * UnlockRowContent or LockedColumnContent, which get the remaining colors, sizes and the compact
 * flag.
 */
package com.valdelor.book.pkg.widget.common;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.Composer;
import androidx.glance.GlanceModifier;

import kotlin.jvm.functions.Function2;

import app.units.m_2;

import kotlin.Unit;

public final class WidgetContent implements Function2 {
    public final long primaryColor;
    public final float fontSize;
    public final long secondaryColor;
    public final float spacing;
    public final long accentColor;
    /**
     * Read only on the column branch, where it goes to LockedColumnContent.
     */
    public final boolean isCompact;

    public WidgetContent(long primaryColor, float fontSize, long secondaryColor, float spacing, long accentColor, boolean isCompact) {
        this.primaryColor = primaryColor;
        this.fontSize = fontSize;
        this.secondaryColor = secondaryColor;
        this.spacing = spacing;
        this.accentColor = accentColor;
        this.isCompact = isCompact;
    }

    @Override
    public final Object invoke(Object composer, Object changed) {
        // Bridge from the untyped Function2 call. The second argument must be an Integer, or the
        // cast throws.
        invoke((Composer) composer, ((Integer) changed).intValue());
        return Unit.INSTANCE;
    }

    public final void invoke(Composer composer, int changed) {
        Composer composerImpl = (Composer) composer;
        // When the low two bits of changed are 2 and the composer allows skipping, the group is
        // skipped. For example, changed = 1 gives (1 & 3) = 1, which is not 2, so the body always
        // runs.
        if (!composerImpl.shouldExecute((changed & 3) != 2, changed & 1)) {
            composerImpl.skipToGroupEnd();
            return;
        }
        // primaryColor only picks the branch and is never passed into the content. A negative
        // result from w1.i_2.a on the converted color selects the row layout.
        if (w1.i_2.a(m_2.a(this.primaryColor), 100) < 0) {
            // Each branch opens its own replace group with its own key and closes it before
            // returning, so the two layouts are tracked apart.
            composerImpl.startReplaceGroup(1544900084);
            GlanceModifier modifier = androidx.glance.layout.g_2.f(GlanceModifier.Companion, 8);
            // The row gets secondaryColor, fontSize, spacing and accentColor, in that order.
            androidx.glance.layout.g_2.c(modifier, 0, androidx.glance.layout.f_2.g, n0.d_2.e(-1183681434, new UnlockRowContent(this.secondaryColor, this.fontSize, this.spacing, this.accentColor), composerImpl), composerImpl, 3072, 2);
            composerImpl.endReplaceGroup();
            return;
        }
        composerImpl.startReplaceGroup(1545742633);
        GlanceModifier modifier = androidx.glance.layout.g_2.f(GlanceModifier.Companion, 8);
        // The column gets fontSize, secondaryColor, spacing, isCompact and accentColor.
        androidx.glance.layout.g_2.b(modifier, 0, androidx.glance.layout.f_2.i, n0.d_2.e(-1053526463, new LockedColumnContent(this.fontSize, this.secondaryColor, this.spacing, this.isCompact, this.accentColor), composerImpl), composerImpl, 3072, 2);
        composerImpl.endReplaceGroup();
    }
}
