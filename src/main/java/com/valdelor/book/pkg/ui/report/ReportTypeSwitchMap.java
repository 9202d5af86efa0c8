/*
 * Maps each ReportType ordinal to a fixed case number, so switches stay correct if the enum's
 * constants are reordered.
 */
package com.valdelor.book.pkg.ui.report;

import com.valdelor.panda.shared.domain.chart.ReportType;

public abstract class ReportTypeSwitchMap {
    public static final int[] $SwitchMap$com$valdelor$panda$shared$domain$chart$ReportType;

    static {
        int[] iArr = new int[ReportType.values().length];
        try {
            // The listed order gives TOTAL 1 through WEEK 5. A constant absent at run time raises
            // NoSuchFieldError, which is caught, leaving its slot at 0.
            iArr[ReportType.TOTAL.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            iArr[ReportType.DAY.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            iArr[ReportType.YEAR.ordinal()] = 3;
        } catch (NoSuchFieldError e) {}
        try {
            iArr[ReportType.MONTH.ordinal()] = 4;
        } catch (NoSuchFieldError e) {}
        try {
            iArr[ReportType.WEEK.ordinal()] = 5;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$com$valdelor$panda$shared$domain$chart$ReportType = iArr;
    }
}
