/*
 * Wraps a call to GlanceWidgetComponentsKt.MonthBarChart as a Function2, so that it can be run
 * later with only a Composer. It carries the calendar, the duration list, alpha, the modifier and
 * the change flags that MonthBarChart needs. Both switch branches make the identical call, so
 * classId does not change the result. changedArg is not read; the stored changed value is used
 * instead.
 */
package com.valdelor.book.pkg.widget.glance;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.glance.GlanceModifier;

import java.util.Calendar;
import java.util.List;

import kotlin.jvm.functions.Function2;

import kotlin.Unit;

public final class WidgetRenderLambda implements Function2 {

    public final int classId;

    public final Calendar current;

    public final List durations;

    public final float alpha;

    public final GlanceModifier modifier;

    public final int changed;

    /**
     * Stores each argument as given. The calendar and list are held by reference, so any change
     * made to them before invoke is seen by the chart.
     */
    public WidgetRenderLambda(Calendar calendar, List durations, float alpha, GlanceModifier modifier, int changed, int classId) {
        this.classId = classId;
        this.current = calendar;
        this.durations = durations;
        this.alpha = alpha;
        this.modifier = modifier;
        this.changed = changed;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        switch (classId) {
            case 0:
                {
                    Composer composer = (Composer) composerArg;
                    // OR-ing with 1 sets the low bit before
                    // RecomposeScopeImplKt.updateChangedFlags adjusts the flags. For example, a
                    // stored changed of 6 becomes 7 before that call.
                    int flags = RecomposeScopeImplKt.updateChangedFlags(changed | 1);
                    GlanceWidgetComponentsKt.MonthBarChart(current, this.durations, alpha, modifier, composer, flags, 0);
                    return Unit.INSTANCE;
                }
            default:
                {
                    Composer composer = (Composer) composerArg;
                    int flags = RecomposeScopeImplKt.updateChangedFlags(changed | 1);
                    GlanceWidgetComponentsKt.MonthBarChart(current, this.durations, alpha, modifier, composer, flags, 0);
                    return Unit.INSTANCE;
                }
        }
    }
}
