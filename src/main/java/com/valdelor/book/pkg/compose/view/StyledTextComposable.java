package com.valdelor.book.pkg.compose.view;

import kotlin.Unit;

/**
 * Replays SectionWithContent with the arguments captured at construction.
 */
public final class StyledTextComposable implements kotlin.jvm.functions.Function2 {
    public final androidx.compose.ui.Modifier modifier;
    public final String text;
    public final String label;
    public final float size;
    public final kotlin.jvm.functions.Function3 content;
    public final int changed;
    public final int flags;

    public StyledTextComposable(androidx.compose.ui.Modifier modifier, String str, String str2, float f, kotlin.jvm.functions.Function3 function3, int i, int i2) {
        this.modifier = modifier;
        this.text = str;
        this.label = str2;
        this.size = f;
        this.content = function3;
        this.changed = i;
        this.flags = i2;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        androidx.compose.runtime.Composer composable = (androidx.compose.runtime.Composer) obj;
        // The stored change bits get bit 0 set before K, so 0 becomes 1. flags is passed as
        // stored.
        int changedFlags = androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(this.changed | 1);
        CardComponents.SectionWithContent(this.modifier, this.text, this.label, this.size, this.content, composable, changedFlags, this.flags);
        return Unit.INSTANCE;
    }
}
