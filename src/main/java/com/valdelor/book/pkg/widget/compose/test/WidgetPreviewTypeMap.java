/*
 * Maps each WidgetType ordinal to a case number for a switch: the six listed types get 1 to 6, and
 * every other ordinal keeps 0 and lands in the switch's default.
 */
package com.valdelor.book.pkg.widget.compose.test;

import com.valdelor.panda.shared.domain.widget.WidgetType;

/** Ordinal lookup table for switches over WidgetType. */
public abstract class WidgetPreviewTypeMap {
    public static final int[] $SwitchMap$com$valdelor$panda$shared$domain$widget$WidgetType;

    static {
        int[] is = new int[WidgetType.values().length];
        // Each write is guarded by its own try, so a constant missing from the runtime enum leaves
        // its slot at 0 without stopping the rest.
        try {
            is[WidgetType.BOOK_CALENDAR.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            is[WidgetType.BOOK_BAR.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            is[WidgetType.SUMMARY_CALENDAR.ordinal()] = 3;
        } catch (NoSuchFieldError e) {}
        try {
            is[WidgetType.SUMMARY_BAR.ordinal()] = 4;
        } catch (NoSuchFieldError e) {}
        try {
            is[WidgetType.RECORD_GLANCE.ordinal()] = 5;
        } catch (NoSuchFieldError e) {}
        try {
            is[WidgetType.REVIEW_GLANCE.ordinal()] = 6;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$com$valdelor$panda$shared$domain$widget$WidgetType = is;
    }
}
