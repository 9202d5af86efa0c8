/*
 * Maps seven WidgetType ordinals to case numbers 1 to 7 for a switch, with NOTE first.
 * SUMMARY_CALENDAR and SUMMARY_BAR are not listed, so they keep 0 and reach the default branch.
 */
package com.valdelor.book.pkg.widget.config;

import com.valdelor.panda.shared.domain.widget.WidgetType;

/** Ordinal lookup table for switches over WidgetType. */
public abstract class WidgetConfigTypeMap {
    public static final int[] $SwitchMap$com$valdelor$panda$shared$domain$widget$WidgetType;

    static {
        int[] is = new int[WidgetType.values().length];
        // The numbering is local to this table: NOTE is 1 here but 4 in WidgetConfigFullTypeMap,
        // so case numbers cannot be shared across switches.
        try {
            is[WidgetType.NOTE.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            is[WidgetType.BOOK.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            is[WidgetType.BOOK_CALENDAR.ordinal()] = 3;
        } catch (NoSuchFieldError e) {}
        try {
            is[WidgetType.BOOK_BAR.ordinal()] = 4;
        } catch (NoSuchFieldError e) {}
        try {
            is[WidgetType.NOTE_GLANCE.ordinal()] = 5;
        } catch (NoSuchFieldError e) {}
        try {
            is[WidgetType.RECORD_GLANCE.ordinal()] = 6;
        } catch (NoSuchFieldError e) {}
        try {
            is[WidgetType.REVIEW_GLANCE.ordinal()] = 7;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$com$valdelor$panda$shared$domain$widget$WidgetType = is;
    }
}
