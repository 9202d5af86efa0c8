package com.valdelor.book.pkg.ui.notedetail;

import androidx.compose.material3.h3_2;
import androidx.compose.material3.n3_2;
import androidx.compose.runtime.q1_2;
import androidx.compose.ui.graphics.g0_2;
import androidx.compose.ui.graphics.painter.Painter;
import androidx.compose.ui.graphics.y0_2;

import com.valdelor.book.pkg.R;

import kotlin.jvm.functions.Function2;

import kotlin.Unit;

import modifiers.SizeModifiers;

import app.units.AlignmentType;
import app.units.Alignments;

/**
 * Draws the 28-unit collect icon. The drawable depends on collected, and the tint depends on
 * enabled and collected.
 */
public final class CollectIconContent implements Function2 {
    public final boolean collected;
    public final boolean enabled;

    public CollectIconContent(boolean collected, boolean enabled) {
        this.collected = collected;
        this.enabled = enabled;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        androidx.compose.runtime.o_2 composer = (androidx.compose.runtime.o_2) obj;
        int changed = (Integer) obj2;
        androidx.compose.runtime.t_2 composerImpl = (androidx.compose.runtime.t_2) composer;
        if (composerImpl.S(changed & 1, (changed & 3) != 2)) {
            q1_2 runtimeState = androidx.compose.runtime.v_2.a;
            boolean collected = this.collected;
            // collected picks ic_collected, otherwise ic_collect, so the image changes even while
            // disabled.
            Painter painter = coil3.network.j_2.H(collected ? R.drawable.ic_collected : R.drawable.ic_collect, 0, composerImpl);
            androidx.compose.ui.q_2 modifier = androidx.compose.ui.t_2.b;
            AlignmentType alignment = Alignments.DEFAULT;
            androidx.compose.ui.t_2 sizedModifier = SizeModifiers.size(modifier, 28);
            // Dimmed when disabled, highlighted when collected.
            long tint;
            if (!this.enabled) {
                // Each branch pairs c0 with r(false) under its own key. Keep that pairing when
                // changing a branch.
                composerImpl.c0(-1382068733);
                // The disabled branch passes 0.55 together with the same theme colour that the
                // uncollected branch uses directly.
                tint = g0_2.b(0.55F, n3_2.a(composerImpl).o);
                composerImpl.r(false);
            } else if (collected) {
                composerImpl.c0(-1382067061);
                composerImpl.r(false);
                tint = y0_2.e(4294262591L);
            } else {
                composerImpl.c0(-1382064506);
                tint = n3_2.a(composerImpl).o;
                composerImpl.r(false);
            }
            h3_2.a(painter, "收藏", sizedModifier, tint, composerImpl, 440, 0);
        } else {
            composerImpl.V();
        }
        return Unit.INSTANCE;
    }
}
