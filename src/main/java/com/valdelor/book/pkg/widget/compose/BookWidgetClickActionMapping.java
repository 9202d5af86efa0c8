/*
 * Lookup table from BookWidgetClickAction ordinals to small case numbers: OPEN_APP gives 1 and
 * OPEN_READ_TIMER gives 2. It is built once when the class loads.
 */
package com.valdelor.book.pkg.widget.compose;

import com.valdelor.panda.shared.domain.widget.BookWidgetClickAction;

public abstract class BookWidgetClickActionMapping {
    public static final int[] $SwitchMap$com$valdelor$panda$shared$domain$widget$BookWidgetClickAction;

    static {
        // Sized to the enum so every ordinal is a valid index. Entries that are not set stay 0.
        int[] mapping = new int[BookWidgetClickAction.values().length];
        try {
            mapping[BookWidgetClickAction.OPEN_APP.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            mapping[BookWidgetClickAction.OPEN_READ_TIMER.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$com$valdelor$panda$shared$domain$widget$BookWidgetClickAction = mapping;
    }
}
