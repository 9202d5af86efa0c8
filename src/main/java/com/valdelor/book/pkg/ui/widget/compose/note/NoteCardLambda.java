/*
 * Stores every argument of NoteContentView.NoteContent so the composable can be called again later
 * as a (Composer, Integer) function. When invoked, it ignores the incoming integer apart from
 * unboxing it, and a null or non-Integer value throws before drawing. It then replays the stored
 * arguments with the given Composer and returns Unit.
 */
package com.valdelor.book.pkg.ui.widget.compose.note;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;

import java.util.List;

import kotlin.jvm.functions.Function2;

import kotlin.Unit;

public final class NoteCardLambda implements Function2 {
    public final Modifier modifier;
    public final String title;
    public final String content;
    public final String note;
    public final int color;
    public final List images;
    public final boolean showImages;
    public final boolean expanded;
    public final int maxLines;
    public final float fontSize;
    /**
     * The caller's original changed bitmask, kept so each replay starts from the same flags.
     */
    public final int changed;

    public NoteCardLambda(Modifier modifier, String title, String content, String note, int color, List images, boolean showImages, boolean expanded, int maxLines, float fontSize, int changed) {
        this.modifier = modifier;
        this.title = title;
        this.content = content;
        this.note = note;
        this.color = color;
        this.images = images;
        this.showImages = showImages;
        this.expanded = expanded;
        this.maxLines = maxLines;
        this.fontSize = fontSize;
        this.changed = changed;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        ((Integer) obj2).intValue();
        // OR-ing 1 sets the lowest bit of the stored mask, which Compose reads as a forced re-run,
        // for example 4 becomes 5. updateChangedFlags then adjusts that mask for the new call.
        NoteContentView.NoteContent(this.modifier, this.title, this.content, this.note, this.color, this.images, this.showImages, this.expanded, this.maxLines, this.fontSize, (Composer) obj, RecomposeScopeImplKt.updateChangedFlags(this.changed | 1));
        return Unit.INSTANCE;
    }
}
