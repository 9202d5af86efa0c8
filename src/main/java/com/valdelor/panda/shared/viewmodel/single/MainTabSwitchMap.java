/*
 * Holds three lookup tables, for MainTab, ReportType and ReportPeriodType, that turn a constant's
 * ordinal into a small case number so switches over those enums can branch on an int. All three
 * are filled in one static initializer when the class is first used. Listed constants get numbers
 * counting from 1 in the order they appear; unlisted constants keep 0.
 */
package com.valdelor.panda.shared.viewmodel.single;

import com.valdelor.panda.shared.domain.chart.ReportType;
import com.valdelor.panda.shared.domain.report.ReportPeriodType;
import com.valdelor.panda.shared.domain.settings.MainTab;

public abstract class MainTabSwitchMap {
    public static final int[] $SwitchMap$com$valdelor$panda$shared$domain$settings$MainTab;
    public static final int[] $SwitchMap$com$valdelor$panda$shared$domain$chart$ReportType;
    public static final int[] $SwitchMap$com$valdelor$panda$shared$domain$report$ReportPeriodType;

    static {
        // MainTab numbering: PANDA 1, BOOK_SHELF 2, NOTE 3, CHART 4, MINE 5, MEMORY 6. For
        // example, table[MainTab.NOTE.ordinal()] yields 3 whatever NOTE's ordinal is.
        $SwitchMap$com$valdelor$panda$shared$domain$settings$MainTab = new int[MainTab.values().length];
        // Each assignment sits in its own try. A constant missing from the enum at run time raises
        // NoSuchFieldError only for that entry, which stays 0 while the rest still fill.
        try {
            MainTabSwitchMap.$SwitchMap$com$valdelor$panda$shared$domain$settings$MainTab[MainTab.PANDA.ordinal()] = 1;
        }
        catch (final NoSuchFieldError noSuchFieldError) {}
        try {
            MainTabSwitchMap.$SwitchMap$com$valdelor$panda$shared$domain$settings$MainTab[MainTab.BOOK_SHELF.ordinal()] = 2;
        }
        catch (final NoSuchFieldError noSuchFieldError2) {}
        try {
            MainTabSwitchMap.$SwitchMap$com$valdelor$panda$shared$domain$settings$MainTab[MainTab.NOTE.ordinal()] = 3;
        }
        catch (final NoSuchFieldError noSuchFieldError3) {}
        try {
            MainTabSwitchMap.$SwitchMap$com$valdelor$panda$shared$domain$settings$MainTab[MainTab.CHART.ordinal()] = 4;
        }
        catch (final NoSuchFieldError noSuchFieldError4) {}
        try {
            MainTabSwitchMap.$SwitchMap$com$valdelor$panda$shared$domain$settings$MainTab[MainTab.MINE.ordinal()] = 5;
        }
        catch (final NoSuchFieldError noSuchFieldError5) {}
        try {
            MainTabSwitchMap.$SwitchMap$com$valdelor$panda$shared$domain$settings$MainTab[MainTab.MEMORY.ordinal()] = 6;
        }
        catch (final NoSuchFieldError noSuchFieldError6) {}
        // ReportType numbering: TOTAL 1, YEAR 2, MONTH 3, WEEK 4, DAY 5. The numbers don't depend
        // on ordinals, so reordering the enum keeps these case numbers unchanged after reload.
        $SwitchMap$com$valdelor$panda$shared$domain$chart$ReportType = new int[ReportType.values().length];
        try {
            MainTabSwitchMap.$SwitchMap$com$valdelor$panda$shared$domain$chart$ReportType[ReportType.TOTAL.ordinal()] = 1;
        }
        catch (final NoSuchFieldError noSuchFieldError7) {}
        try {
            MainTabSwitchMap.$SwitchMap$com$valdelor$panda$shared$domain$chart$ReportType[ReportType.YEAR.ordinal()] = 2;
        }
        catch (final NoSuchFieldError noSuchFieldError8) {}
        try {
            MainTabSwitchMap.$SwitchMap$com$valdelor$panda$shared$domain$chart$ReportType[ReportType.MONTH.ordinal()] = 3;
        }
        catch (final NoSuchFieldError noSuchFieldError9) {}
        try {
            MainTabSwitchMap.$SwitchMap$com$valdelor$panda$shared$domain$chart$ReportType[ReportType.WEEK.ordinal()] = 4;
        }
        catch (final NoSuchFieldError noSuchFieldError10) {}
        try {
            MainTabSwitchMap.$SwitchMap$com$valdelor$panda$shared$domain$chart$ReportType[ReportType.DAY.ordinal()] = 5;
        }
        catch (final NoSuchFieldError noSuchFieldError11) {}
        // ReportPeriodType numbering: only YEAR and FIRST_HALF are listed, as 1 and 2. Any other
        // constant's slot keeps 0, which matches neither case.
        $SwitchMap$com$valdelor$panda$shared$domain$report$ReportPeriodType = new int[ReportPeriodType.values().length];
        try {
            MainTabSwitchMap.$SwitchMap$com$valdelor$panda$shared$domain$report$ReportPeriodType[ReportPeriodType.YEAR.ordinal()] = 1;
        }
        catch (final NoSuchFieldError noSuchFieldError12) {}
        try {
            MainTabSwitchMap.$SwitchMap$com$valdelor$panda$shared$domain$report$ReportPeriodType[ReportPeriodType.FIRST_HALF.ordinal()] = 2;
        }
        catch (final NoSuchFieldError noSuchFieldError13) {}
    }
}
