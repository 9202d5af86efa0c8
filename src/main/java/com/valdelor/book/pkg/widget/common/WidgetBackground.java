/*
 * Composable callback that draws a WidgetStatusBox from a stored padding, color and elevation. It
 * returns Unit.INSTANCE.
 */
package com.valdelor.book.pkg.widget.common;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

import kotlin.jvm.functions.Function2;

import app.ui.util.AppUtilsKt;

import kotlin.Unit;

public final class WidgetBackground implements Function2 {
    public final float padding;
    /**
     * Passed through unchanged as a long to WidgetStatusBox.
     */
    public final long color;
    public final float elevation;

    public WidgetBackground(long color, int changed, float padding, float elevation) {
        this.padding = padding;
        this.color = color;
        this.elevation = elevation;
    }

    @Override
    public final Object invoke(Object composerObject, Object changedObject) {
        Composer composer = (Composer) composerObject;
        // The value comes from the fixed flag 1. The changedObject argument is not read.
        int changed = RecomposeScopeImplKt.updateChangedFlags(1);
        // The argument order is padding, color, elevation, then the composer and the flags.
        AppUtilsKt.WidgetStatusBox(this.padding, this.color, this.elevation, composer, changed);
        return Unit.INSTANCE;
    }
}
