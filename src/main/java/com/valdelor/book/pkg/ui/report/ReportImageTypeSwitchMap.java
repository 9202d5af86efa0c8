/*
 * Lookup table from ReportImageType ordinal to a fixed case number, so switches do not depend on
 * the order in which the enum declares its constants.
 */
package com.valdelor.book.pkg.ui.report;

import com.valdelor.panda.shared.domain.settings.ReportImageType;

public abstract class ReportImageTypeSwitchMap {
    public static final int[] $SwitchMap$com$valdelor$panda$shared$domain$settings$ReportImageType;

    static {
        int[] iArr = new int[ReportImageType.values().length];
        try {
            // If a constant is missing at run time, NoSuchFieldError is caught and that slot stays
            // 0.
            iArr[ReportImageType.PANDA_1.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            iArr[ReportImageType.PANDA_2.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            iArr[ReportImageType.BAMBOO.ordinal()] = 3;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$com$valdelor$panda$shared$domain$settings$ReportImageType = iArr;
    }
}
