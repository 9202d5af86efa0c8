/*
 * Builds two ordinal-to-case lookup tables at class load. WidgetType maps BOOK_CALENDAR to 1 and
 * BOOK_BAR to 2, and BookWidgetSummaryType maps ALL to 1 and CURRENT_BOOK to 2; unlisted constants
 * stay 0. Each entry is set in its own try block, so a NoSuchFieldError on one constant leaves
 * only that slot at 0.
 */
package com.valdelor.book.pkg.widget.book;

import com.valdelor.panda.shared.domain.widget.BookWidgetSummaryType;
import com.valdelor.panda.shared.domain.widget.WidgetType;

public abstract class WidgetTypeSwitchMap {
    public static final int[] $SwitchMap$com$valdelor$panda$shared$domain$widget$WidgetType;
    public static final int[] $SwitchMap$com$valdelor$panda$shared$domain$widget$BookWidgetSummaryType;

    static {
        int[] widgetTypes = new int[WidgetType.values().length];
        try {
            widgetTypes[WidgetType.BOOK_CALENDAR.ordinal()] = 1;
        } catch (NoSuchFieldError ignored) {
        }
        try {
            widgetTypes[WidgetType.BOOK_BAR.ordinal()] = 2;
        } catch (NoSuchFieldError ignored) {
        }
        $SwitchMap$com$valdelor$panda$shared$domain$widget$WidgetType = widgetTypes;
        // This summary table is filled the same way as BookWidgetSummaryTypeSwitchMap's and holds
        // the same values.
        int[] summaryTypes = new int[BookWidgetSummaryType.values().length];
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
