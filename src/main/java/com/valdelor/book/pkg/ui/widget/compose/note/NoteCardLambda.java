package com.valdelor.book.pkg.ui.widget.compose.note;

import androidx.compose.runtime.o_2;
import androidx.compose.runtime.u_2;
import androidx.compose.ui.t_2;

import java.util.List;

import kotlin.jvm.functions.Function2;

import kotlin.Unit;

public final class NoteCardLambda implements Function2 {
    public final t_2 modifier;
    public final String title;
    public final String content;
    public final String note;
    public final int color;
    public final List images;
    public final boolean showImages;
    public final boolean expanded;
    public final int maxLines;
    public final float fontSize;
    public final int changed;

    public NoteCardLambda(t_2 modifier, String title, String content, String note, int color, List images, boolean showImages, boolean expanded, int maxLines, float fontSize, int changed) {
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
        // The lowest bit of changed is always set before it is passed on. The other fields go
        // through unchanged.
        NoteContentView.NoteContent(this.modifier, this.title, this.content, this.note, this.color, this.images, this.showImages, this.expanded, this.maxLines, this.fontSize, (o_2) obj, u_2.K(this.changed | 1));
        return Unit.INSTANCE;
    }
}
