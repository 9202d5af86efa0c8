/*
 * Builds a table from ReportImageType ordinal to a case number for switching on that enum: PANDA_1
 * maps to 1, PANDA_2 to 2 and BAMBOO to 3.
 */
package com.valdelor.book.pkg.ui.main.shelf.list;

import com.valdelor.panda.shared.domain.settings.ReportImageType;

public abstract class ReportImageTypeMapping {
    public static final int[] $SwitchMap$com$valdelor$panda$shared$domain$settings$ReportImageType;

    static {
        int[] mapping = new int[ReportImageType.values().length];
        // Each entry sits in its own try block. A constant missing at runtime leaves its slot at 0
        // instead of aborting class initialization.
        try {
            mapping[ReportImageType.PANDA_1.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            mapping[ReportImageType.PANDA_2.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            mapping[ReportImageType.BAMBOO.ordinal()] = 3;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$com$valdelor$panda$shared$domain$settings$ReportImageType = mapping;
    }
}
