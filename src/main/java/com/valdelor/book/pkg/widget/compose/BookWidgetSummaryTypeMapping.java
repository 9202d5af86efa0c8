/*
 * Lookup table from BookWidgetSummaryType ordinals to case numbers: CURRENT_BOOK gives 1 and ALL
 * gives 2. It is filled in the static initializer.
 */
package com.valdelor.book.pkg.widget.compose;

import com.valdelor.panda.shared.domain.widget.BookWidgetSummaryType;

public abstract class BookWidgetSummaryTypeMapping {
    public static final int[] $SwitchMap$com$valdelor$panda$shared$domain$widget$BookWidgetSummaryType;

    static {
        // One slot per enum constant. Any constant not listed maps to 0.
        int[] mapping = new int[BookWidgetSummaryType.values().length];
        try {
            mapping[BookWidgetSummaryType.CURRENT_BOOK.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            mapping[BookWidgetSummaryType.ALL.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$com$valdelor$panda$shared$domain$widget$BookWidgetSummaryType = mapping;
    }
}
