/*
 * Stores the arguments of one AnimatedBarChart call and replays that call when invoked with a
 * composer. This lets the chart be composed again with the same modifier, sizes, colours and slot
 * content. The flags passed on come from a fixed value run through updateChangedFlags, not from
 * the incoming integer.
 */
package com.valdelor.book.pkg.ui.demo;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;

import kotlin.jvm.functions.Function2;
import kotlin.Unit;

public final class DemoContentRenderer implements Function2 {
    public final Modifier modifier;
    public final float widthDp;
    public final float heightDp;
    public final float paddingDp;
    public final long backgroundColor;
    public final long contentColor;
    public final Function2 leadingContent;
    public final Function2 trailingContent;

    public DemoContentRenderer(Modifier modifier, float widthDp, float heightDp, float paddingDp, long backgroundColor,
            long contentColor, Function2 leadingContent, Function2 trailingContent, int changed) {
        this.modifier = modifier;
        this.widthDp = widthDp;
        this.heightDp = heightDp;
        this.paddingDp = paddingDp;
        this.backgroundColor = backgroundColor;
        this.contentColor = contentColor;
        this.leadingContent = leadingContent;
        this.trailingContent = trailingContent;
    }

    @Override
    public final Object invoke(Object o, Object o1) {
        Composer composer = (Composer) o;
        ((Integer) o1).getClass();
        int changed = RecomposeScopeImplKt.updateChangedFlags(14376961);
        ChartDemoKt.AnimatedBarChart(modifier, widthDp, this.heightDp, paddingDp, backgroundColor, contentColor,
                leadingContent, trailingContent, composer, changed);
        return Unit.INSTANCE;
    }
}
