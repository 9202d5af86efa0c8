/*
 * Draws the collect icon on the note detail screen at size 28, with the image and tint taken from
 * the two flags set at construction. The collected flag chooses between two drawables. The tint is
 * chosen by priority: disabled first, then collected, then the plain theme colour. Each tint
 * branch opens its own replace group, so the composer can tell the three cases apart across
 * recompositions.
 */
package com.valdelor.book.pkg.ui.notedetail;

import androidx.compose.material3.h3_2;
import androidx.compose.material3.MaterialTheme;
import androidx.compose.runtime.CompositionTracer;
import androidx.compose.ui.graphics.Color;
import androidx.compose.ui.graphics.painter.Painter;
import androidx.compose.ui.graphics.ColorKt;

import com.valdelor.book.pkg.R;

import kotlin.jvm.functions.Function2;

import kotlin.Unit;

import modifiers.SizeModifiers;

import app.units.AlignmentType;
import app.units.Alignments;

public final class CollectIconContent implements Function2 {
    public final boolean collected;
    public final boolean enabled;

    public CollectIconContent(boolean collected, boolean enabled) {
        this.collected = collected;
        this.enabled = enabled;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) obj;
        int changed = (Integer) obj2;
        androidx.compose.runtime.Composer composerImpl = (androidx.compose.runtime.Composer) composer;
        // The body is skipped only when bits 0–1 of the mask equal 2, meaning unchanged and not
        // forced. Any other value, such as 3 with the force bit set, draws the icon again.
        if (composerImpl.shouldExecute((changed & 3) != 2, changed & 1)) {
            boolean runtimeState = androidx.compose.runtime.ComposerKt.isTraceInProgress();
            boolean collected = this.collected;
            // The collected flag picks the drawable resource here, and the same flag decides the
            // tint further down.
            Painter painter = coil3.network.j_2.H(collected ? R.drawable.ic_collected : R.drawable.ic_collect, 0, composerImpl);
            androidx.compose.ui.Modifier.Companion modifier = androidx.compose.ui.Modifier.Companion;
            AlignmentType alignment = Alignments.DEFAULT;
            androidx.compose.ui.Modifier sizedModifier = SizeModifiers.size(modifier, 28);
            // Dimmed when disabled, highlighted when collected.
            long tint;
            // enabled is tested before collected, so a note that is both disabled and collected
            // gets the dimmed colour, not the fixed highlight.
            if (!this.enabled) {
                composerImpl.startReplaceGroup(-1382068733);
                tint = Color.b(0.55F, MaterialTheme.INSTANCE.getColorScheme(composerImpl, 6).o);
                composerImpl.endReplaceGroup();
            } else if (collected) {
                composerImpl.startReplaceGroup(-1382067061);
                composerImpl.endReplaceGroup();
                // Only this branch uses a fixed literal colour. The other two read the current
                // MaterialTheme colour scheme, so only they follow theme changes.
                tint = androidx.compose.ui.graphics.ColorKt.Color(4294262591L);
            } else {
                composerImpl.startReplaceGroup(-1382064506);
                tint = MaterialTheme.INSTANCE.getColorScheme(composerImpl, 6).o;
                composerImpl.endReplaceGroup();
            }
            h3_2.a(painter, "收藏", sizedModifier, tint, composerImpl, 440, 0);
        } else {
            composerImpl.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}
