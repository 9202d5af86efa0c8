/*
 * Maps WidgetType ordinals to case numbers 1 to 9 for one switch over all nine listed widget
 * types. Any other ordinal is left at 0, so it reaches the default branch.
 */
package com.valdelor.book.pkg.widget.config;

import com.valdelor.panda.shared.domain.widget.WidgetType;

/** Ordinal lookup table for switches over WidgetType. */
public abstract class WidgetConfigFullTypeMap {
    public static final int[] $SwitchMap$com$valdelor$panda$shared$domain$widget$WidgetType;

    static {
        // Sized from values() at class load, so every ordinal of the runtime enum is a valid
        // index.
        int[] is = new int[WidgetType.values().length];
        // Each entry sits in its own try, so a constant absent at runtime leaves only its own slot
        // at 0.
        try {
            is[WidgetType.BOOK.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            is[WidgetType.BOOK_CALENDAR.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            is[WidgetType.BOOK_BAR.ordinal()] = 3;
        } catch (NoSuchFieldError e) {}
        try {
            is[WidgetType.NOTE.ordinal()] = 4;
        } catch (NoSuchFieldError e) {}
        try {
            is[WidgetType.SUMMARY_CALENDAR.ordinal()] = 5;
        } catch (NoSuchFieldError e) {}
        try {
            is[WidgetType.SUMMARY_BAR.ordinal()] = 6;
        } catch (NoSuchFieldError e) {}
        try {
            is[WidgetType.NOTE_GLANCE.ordinal()] = 7;
        } catch (NoSuchFieldError e) {}
        try {
            is[WidgetType.RECORD_GLANCE.ordinal()] = 8;
        } catch (NoSuchFieldError e) {}
        try {
            is[WidgetType.REVIEW_GLANCE.ordinal()] = 9;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$com$valdelor$panda$shared$domain$widget$WidgetType = is;
    }
}
