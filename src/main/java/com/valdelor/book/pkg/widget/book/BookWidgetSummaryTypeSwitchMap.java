/*
 * Lookup table from each BookWidgetSummaryType ordinal to a switch case number: ALL maps to 1,
 * CURRENT_BOOK to 2, and any other constant stays 0.
 */
package com.valdelor.book.pkg.widget.book;

import com.valdelor.panda.shared.domain.widget.BookWidgetSummaryType;

public abstract class BookWidgetSummaryTypeSwitchMap {
    public static final int[] $SwitchMap$com$valdelor$panda$shared$domain$widget$BookWidgetSummaryType;

    static {
        int[] summaryTypes = new int[BookWidgetSummaryType.values().length];
        // Swallowing NoSuchFieldError means a constant missing at run time leaves its slot at 0
        // instead of failing class initialization.
        try {
            summaryTypes[BookWidgetSummaryType.ALL.ordinal()] = 1;
        } catch (NoSuchFieldError ignored) {
        }
        try {
            summaryTypes[BookWidgetSummaryType.CURRENT_BOOK.ordinal()] = 2;
        } catch (NoSuchFieldError ignored) {
        }
        $SwitchMap$com$valdelor$panda$shared$domain$widget$BookWidgetSummaryType = summaryTypes;
    }
}
