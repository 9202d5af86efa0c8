/*
 * Holds the arguments for one call to the surface helper in app.core.UiHelpersKt and makes that
 * call each time it is invoked with a Composer. The stored arguments are a modifier, two colours,
 * an elevation, a shape and the content lambda. The change bits come from a fixed constant passed
 * through updateChangedFlags rather than from the caller.
 */
package com.valdelor.book.pkg.compose.view;

import s.s2_2;

import kotlin.Unit;

public final class StyledCardComposable implements kotlin.jvm.functions.Function2 {
    public final androidx.compose.ui.Modifier modifier;
    public final long containerColor;
    public final long contentColor;
    public final float elevation;
    public final s2_2 shape;
    public final androidx.compose.runtime.internal.ComposableLambda content;

    public StyledCardComposable(androidx.compose.ui.Modifier modifier, long j, long j2, float f, s2_2 shape, androidx.compose.runtime.internal.ComposableLambda content, int i) {
        this.modifier = modifier;
        this.containerColor = j;
        this.contentColor = j2;
        this.elevation = f;
        this.shape = shape;
        this.content = content;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // Only the Composer is taken from invoke's arguments; obj2 is not read.
        androidx.compose.runtime.Composer composable = (androidx.compose.runtime.Composer) obj;
        int changedFlags = androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(196615);
        app.core.UiHelpersKt.pandaSurface(this.modifier, this.containerColor, this.contentColor, this.elevation, this.shape, this.content, composable, changedFlags);
        return Unit.INSTANCE;
    }
}
