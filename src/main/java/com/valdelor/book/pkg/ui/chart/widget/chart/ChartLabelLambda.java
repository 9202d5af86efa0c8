/*
 * Captures a color, text, font size and modifier when built, and on each invocation hands them,
 * with the current composer, to UiHelpers.ChartBarLabel before returning Unit.
 */
package com.valdelor.book.pkg.ui.chart.widget.chart;

import com.elnerel.backend.UiHelpers;

import kotlin.Unit;

import kotlin.jvm.functions.Function2;

/**
 * Composable lambda that draws a chart bar label with the captured arguments.
 */
public final class ChartLabelLambda implements Function2 {
    /**
     * Packed color value, passed through to ChartBarLabel unchanged on every call.
     */
    public final long color;
    public final String text;
    public final float fontSize;
    public final androidx.compose.ui.Modifier modifier;

    public ChartLabelLambda(long color, String text, float fontSize, androidx.compose.ui.Modifier modifier, int mask) {
        this.color = color;
        this.text = text;
        this.fontSize = fontSize;
        this.modifier = modifier;
    }

    @Override
    public final Object invoke(Object $composer, Object $changed) {
        androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) $composer;
        // The flags are computed from the constant 1 each time, so every invocation passes
        // ChartBarLabel the same value.
        int changed = androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(1);
        UiHelpers.ChartBarLabel(color, text, this.fontSize, modifier, composer, changed);
        return Unit.INSTANCE;
    }
}
