/*
 * Stores the arguments of NoteContentView.NoteQuote so it can be re-run later as a (Composer,
 * Integer) function. When invoked, it unboxes and ignores the integer, calls NoteQuote with the
 * stored values and the supplied Composer, and returns Unit.
 */
package com.valdelor.book.pkg.ui.widget.compose.note;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;

import kotlin.jvm.functions.Function2;

import kotlin.Unit;

public final class NoteFieldLambda implements Function2 {
    public final Modifier modifier;
    public final String title;
    public final String content;
    public final int color;
    public final float fontSize;
    public final int changed;
    /**
     * Compose default-parameter bitmask telling NoteQuote which arguments to replace with their
     * defaults; it is passed through unchanged.
     */
    public final int defaults;

    public NoteFieldLambda(Modifier modifier, String title, String content, int color, float fontSize, int changed, int defaults) {
        this.modifier = modifier;
        this.title = title;
        this.content = content;
        this.color = color;
        this.fontSize = fontSize;
        this.changed = changed;
        this.defaults = defaults;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        ((Integer) obj2).intValue();
        // Only changed gets its lowest bit forced on, for example 2 becomes 3, before
        // updateChangedFlags. defaults keeps its original value so the same parameters fall back
        // to defaults on every replay.
        NoteContentView.NoteQuote(this.modifier, this.title, this.content, this.color, this.fontSize, (Composer) obj, RecomposeScopeImplKt.updateChangedFlags(this.changed | 1), this.defaults);
        return Unit.INSTANCE;
    }
}
