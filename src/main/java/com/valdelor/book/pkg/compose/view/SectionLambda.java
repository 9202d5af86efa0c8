/*
 * Makes one of three composable calls, chosen by kind. Each call takes a label, a content value, a
 * modifier, an enabled flag and a long color. The first constructor stores the kind it is given
 * and a Function0 as content, which kinds 0 and 1 pass to d_2.ActionBarButton or
 * BookNoteComposablesKt.LabelButton. The second constructor fixes kind 2 and stores a c1_2, which
 * the default branch passes to BookPageKt.LabeledItem in a different argument order. Every branch
 * sets bit 0 of the stored mask before updateChangedFlags.
 */
package com.valdelor.book.pkg.compose.view;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;

import com.valdelor.book.pkg.ui.book.BookPageKt;
import com.valdelor.book.pkg.ui.book.note.BookNoteComposablesKt;

import g1.c1_2;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class SectionLambda implements Function2 {
    public final int kind;
    public final String label;
    /**
     * Typed Object because it holds either a Function0 or a c1_2, and invoke casts it according to
     * kind.
     */
    public final Object content;
    public final long color;
    public final boolean enabled;
    public final Modifier modifier;
    public final int changedFlags;
    public final int defaultFlags;

    /**
     * Callers must pass kind 0 or 1, because any other value reaches the default branch, which
     * casts content to c1_2.
     */
    public SectionLambda(String label, Function0 content, Modifier modifier, boolean enabled, long color, int changedFlags, int defaultFlags, int kind) {
        this.label = label;
        this.content = content;
        this.modifier = modifier;
        this.enabled = enabled;
        this.color = color;
        this.changedFlags = changedFlags;
        this.defaultFlags = defaultFlags;
        this.kind = kind;
    }

    public SectionLambda(String label, c1_2 content, long color, boolean enabled, Modifier modifier, int changedFlags, int defaultFlags) {
        this.kind = 2;
        this.label = label;
        this.content = content;
        this.color = color;
        this.enabled = enabled;
        this.modifier = modifier;
        this.changedFlags = changedFlags;
        this.defaultFlags = defaultFlags;
    }

    @Override
    public final Object invoke(Object p1, Object p2) {
        switch (this.kind) {
            case 0:
                Composer snackBarVisuals = (Composer) p1;
                ((Integer) p2).intValue();
                // Kinds 0 and 1 pass identical arguments and differ only in the callee.
                com.patrykandpatrick.vico.views.common.d_2.ActionBarButton(this.label, (Function0) this.content, this.modifier, this.enabled, this.color, snackBarVisuals, RecomposeScopeImplKt.updateChangedFlags(this.changedFlags | 1), this.defaultFlags);
                break;
            case 1:
                Composer snackBarVisuals2 = (Composer) p1;
                ((Integer) p2).intValue();
                BookNoteComposablesKt.LabelButton(this.label, (Function0) this.content, this.modifier, this.enabled, this.color, snackBarVisuals2, RecomposeScopeImplKt.updateChangedFlags(this.changedFlags | 1), this.defaultFlags);
                break;
            // Kind 2 and any other kind end here. LabeledItem takes color and enabled before the
            // modifier.
            default:
                Composer composable = (Composer) p1;
                ((Integer) p2).intValue();
                BookPageKt.LabeledItem(this.label, (c1_2) this.content, this.color, this.enabled, this.modifier, composable, RecomposeScopeImplKt.updateChangedFlags(this.changedFlags | 1), this.defaultFlags);
                break;
        }
        return Unit.INSTANCE;
    }
}
