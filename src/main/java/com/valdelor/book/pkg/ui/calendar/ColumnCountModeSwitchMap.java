/*
 * Maps each VerticalYearCalendarView.ColumnCountMode ordinal to a switch case number, DYNAMIC to 1
 * and FIXED to 2, leaving 0 for any other constant; the table is built once at class load.
 */
package com.valdelor.book.pkg.ui.calendar;

public abstract class ColumnCountModeSwitchMap {
    public static final int[] $SwitchMap$com$valdelor$book$pkg$ui$calendar$VerticalYearCalendarView$ColumnCountMode;

    static {
        int[] ordinals = new int[VerticalYearCalendarView.ColumnCountMode.values().length];
        // Each entry has its own guard, so a constant missing at run time leaves its slot at 0
        // instead of failing class initialization.
        try {
            ordinals[VerticalYearCalendarView.ColumnCountMode.DYNAMIC.ordinal()] = 1;
        } catch (NoSuchFieldError unused) {
        }
        try {
            ordinals[VerticalYearCalendarView.ColumnCountMode.FIXED.ordinal()] = 2;
        } catch (NoSuchFieldError unused2) {
        }
        $SwitchMap$com$valdelor$book$pkg$ui$calendar$VerticalYearCalendarView$ColumnCountMode = ordinals;
    }
}
