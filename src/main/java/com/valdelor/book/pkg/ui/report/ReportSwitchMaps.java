/*
 * Builds two lookup tables at class load that turn ReportType and ReportImageType ordinals into
 * fixed case numbers for switch statements.
 */
package com.valdelor.book.pkg.ui.report;

import com.valdelor.panda.shared.domain.chart.ReportType;
import com.valdelor.panda.shared.domain.settings.ReportImageType;

public abstract class ReportSwitchMaps {
    public static final int[] $SwitchMap$com$valdelor$panda$shared$domain$chart$ReportType;
    public static final int[] $SwitchMap$com$valdelor$panda$shared$domain$settings$ReportImageType;

    static {
        int[] iArr = new int[ReportType.values().length];
        try {
            // Case numbers follow the order listed here, not the enum order: TOTAL maps to 1, DAY
            // to 2, YEAR to 3, MONTH to 4 and WEEK to 5. An unlisted constant keeps 0.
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
        // The image table is filled the same way, from PANDA_1 as 1 through BAMBOO as 3. A
        // constant missing at run time is skipped.
        int[] iArr2 = new int[ReportImageType.values().length];
        try {
            iArr2[ReportImageType.PANDA_1.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            iArr2[ReportImageType.PANDA_2.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            iArr2[ReportImageType.BAMBOO.ordinal()] = 3;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$com$valdelor$panda$shared$domain$settings$ReportImageType = iArr2;
    }
}
