/*
 * Renders one of two composable bodies, picked by the enabled field that each constructor sets.
 * Mode 0 draws a calendar record cell through CalendarComposablesKt.RecordCell. Mode 1 draws a
 * Glance progress bar that fills its space for a chart value, or nothing when the value is
 * negative. Both modes share the item and size fields, which invoke casts back according to the
 * mode.
 */
package com.valdelor.book.pkg.ui.calendar;

import androidx.compose.runtime.CompositionTracer;

import com.valdelor.book.pkg.widget.glance.GlanceWidgetComponentsKt;
import com.valdelor.panda.shared.domain.chart.ChartValue;
import com.valdelor.panda.shared.viewmodel.calendar.CalendarRecordData;

import kotlin.jvm.functions.Function2;

import kotlin.Unit;

public final class CalendarDayContent implements Function2 {
    /**
     * A mode selector, not a toggle: 0 draws a record cell, and 1 or any other non-zero value
     * draws a chart value.
     */
    public final int enabled;
    public final Object item;
    /**
     * Passed unchanged as the second argument of RecordCell or ProgressBar.
     */
    public final float size;

    public CalendarDayContent(ChartValue item, float size) {
        enabled = 1;
        this.item = item;
        this.size = size;
    }

    public CalendarDayContent(CalendarRecordData item, float size, int flags) {
        enabled = 0;
        this.item = item;
        this.size = size;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        int mode = this.enabled;
        float size = this.size;
        Object item = this.item;
        switch (mode) {
            case 0:
                {
                    CalendarRecordData data = (CalendarRecordData) item;
                    androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) composerArg;
                    // changedArg is not read here; updateChangedFlags(1) gives RecordCell only the
                    // lowest bit, so it checks its own parameters.
                    CalendarComposablesKt.RecordCell(data, size, composer, androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(1));
                    return Unit.INSTANCE;
                }
            default:
                {
                    ChartValue chartValue = (ChartValue) item;
                    androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) composerArg;
                    int changed = (Integer) changedArg;
                    // Low bits equal to 2 mean the caller reports nothing changed. For example,
                    // changed = 2 lets shouldExecute skip, while changed = 1 gives 1 != 2 and runs
                    // the body.
                    boolean shouldRun = (changed & 3) != 2;
                    int forceBit = changed & 1;
                    if (composer.shouldExecute(shouldRun, forceBit)) {
                        // Negative values draw nothing
                        if (chartValue.getY() >= 0.0F) {
                            // A y of exactly 0 still draws the bar. Each branch opens its own
                            // group key so switching between drawing and not drawing replaces the
                            // slot, and the single endReplaceGroup closes whichever group was
                            // opened.
                            composer.startReplaceGroup(2013282879);
                            GlanceWidgetComponentsKt.ProgressBar(chartValue.getY(), size,
                                    androidx.glance.layout.SizeModifiersKt.fillMaxSize(androidx.glance.GlanceModifier.Companion), composer, 0, 0);
                        } else {
                            composer.startReplaceGroup(2010307127);
                        }
                        composer.endReplaceGroup();
                    } else {
                        // On the skip path the content emitted before is kept unchanged.
                        composer.skipToGroupEnd();
                    }
                    return Unit.INSTANCE;
                }
        }
    }
}
