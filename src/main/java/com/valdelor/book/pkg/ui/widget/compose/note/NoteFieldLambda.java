package com.valdelor.book.pkg.ui.widget.compose.note;

import androidx.compose.runtime.o_2;
import androidx.compose.runtime.u_2;
import androidx.compose.ui.t_2;

import kotlin.jvm.functions.Function2;

import kotlin.Unit;

public final class NoteFieldLambda implements Function2 {
    public final t_2 modifier;
    public final String title;
    public final String content;
    public final int color;
    public final float fontSize;
    public final int changed;
    public final int defaults;

    public NoteFieldLambda(t_2 modifier, String title, String content, int color, float fontSize, int changed, int defaults) {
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
        // Only changed gets its lowest bit set; defaults is passed as stored.
        NoteContentView.NoteQuote(this.modifier, this.title, this.content, this.color, this.fontSize, (o_2) obj, u_2.K(this.changed | 1), this.defaults);
        return Unit.INSTANCE;
    }
}
