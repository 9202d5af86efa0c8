/*
 * Captures the arguments of one CardComponents.SectionWithContent call and repeats it when invoked
 * with a Composer. Each run uses the same modifier, text, label, size and Function3 content. The
 * second invoke argument is not read, so the change bits always come from the stored changed
 * value.
 */
package com.valdelor.book.pkg.compose.view;

import kotlin.Unit;

public final class StyledTextComposable implements kotlin.jvm.functions.Function2 {
    public final androidx.compose.ui.Modifier modifier;
    public final String text;
    public final String label;
    public final float size;
    public final kotlin.jvm.functions.Function3 content;
    public final int changed;
    /**
     * Handed to SectionWithContent as its last argument without any bit changes.
     */
    public final int flags;

    public StyledTextComposable(androidx.compose.ui.Modifier modifier, String text, String label, float size, kotlin.jvm.functions.Function3 content, int changed, int flags) {
        this.modifier = modifier;
        this.text = text;
        this.label = label;
        this.size = size;
        this.content = content;
        this.changed = changed;
        this.flags = flags;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        androidx.compose.runtime.Composer composable = (androidx.compose.runtime.Composer) obj;
        // The stored change bits get bit 0 set before updateChangedFlags, so 0 becomes 1. flags is passed as
        // stored.
        int changedFlags = androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(this.changed | 1);
        CardComponents.SectionWithContent(this.modifier, this.text, this.label, this.size, this.content, composable, changedFlags, this.flags);
        return Unit.INSTANCE;
    }
}
