/*
 * Maps each YearCalendarView.RowCountMode ordinal to a switch case number, DYNAMIC to 1 and FIXED
 * to 2, leaving 0 for any other constant; the table is built once at class load.
 */
package com.valdelor.book.pkg.ui.calendar;

public abstract class RowCountModeSwitchMap {
    public static final int[] $SwitchMap$com$valdelor$book$pkg$ui$calendar$YearCalendarView$RowCountMode;

    static {
        int[] ordinals = new int[YearCalendarView.RowCountMode.values().length];
        // Each entry has its own guard, so a constant missing at run time leaves its slot at 0
        // instead of failing class initialization.
        try {
            ordinals[YearCalendarView.RowCountMode.DYNAMIC.ordinal()] = 1;
        } catch (NoSuchFieldError unused) {
        }
        try {
            ordinals[YearCalendarView.RowCountMode.FIXED.ordinal()] = 2;
        } catch (NoSuchFieldError unused2) {
        }
        $SwitchMap$com$valdelor$book$pkg$ui$calendar$YearCalendarView$RowCountMode = ordinals;
    }
}
