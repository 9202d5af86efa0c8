/*
 * Builds a table that maps each ReportType ordinal to a fixed case number (YEAR 1, MONTH 2, WEEK
 * 3, DAY 4), which switch statements can index.
 */
package com.valdelor.book.pkg;

import com.valdelor.panda.shared.domain.chart.ReportType;

public abstract class ReportTypeSwitchMap {
    public static final int[] $SwitchMap$com$valdelor$panda$shared$domain$chart$ReportType;

    static {
        int[] iArr = new int[ReportType.values().length];
        // Each store has its own try, so a constant missing at run time throws a NoSuchFieldError
        // that is swallowed, leaving its slot 0.
        try {
            iArr[ReportType.YEAR.ordinal()] = 1;
        } catch (NoSuchFieldError unused) {
        }
        try {
            iArr[ReportType.MONTH.ordinal()] = 2;
        } catch (NoSuchFieldError unused2) {
        }
        try {
            iArr[ReportType.WEEK.ordinal()] = 3;
        } catch (NoSuchFieldError unused3) {
        }
        try {
            iArr[ReportType.DAY.ordinal()] = 4;
        } catch (NoSuchFieldError unused4) {
        }
        $SwitchMap$com$valdelor$panda$shared$domain$chart$ReportType = iArr;
    }
}
