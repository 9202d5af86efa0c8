/*
 * Lookup table for switch statements on WidgetType, indexed by ordinal.
 */
package com.valdelor.book.pkg.widget.summary;

import com.valdelor.panda.shared.domain.widget.WidgetType;

public abstract class WidgetTypeSwitchMap {
    public static final int[] $SwitchMap$com$valdelor$panda$shared$domain$widget$WidgetType;

    static {
        int[] iArr = new int[WidgetType.values().length];
        // Catching NoSuchFieldError lets the table still build if SUMMARY_CALENDAR is absent at
        // runtime. Its slot then stays 0, like every other constant's.
        try {
            iArr[WidgetType.SUMMARY_CALENDAR.ordinal()] = 1;
        } catch (NoSuchFieldError e) {
        }
        $SwitchMap$com$valdelor$panda$shared$domain$widget$WidgetType = iArr;
    }
}
