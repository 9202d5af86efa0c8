/*
 * Builds, once at class load, a table indexed by ChartMode ordinal that labels TOTAL 1, YEAR 2,
 * MONTH 3 and WEEK 4; any other ChartMode constant keeps the default 0.
 */
package com.valdelor.panda.shared.domain.chart;

/**
 * Maps ChartMode ordinals to switch case labels.
 */
public abstract class ChartModeSwitchMap {
    public static final int[] $SwitchMap$com$valdelor$panda$shared$domain$chart$ChartMode;

    static {
        // Sizing the table from values() keeps every ordinal in bounds. Each guarded write
        // swallows NoSuchFieldError, so a constant missing at run time leaves its slot 0.
        int[] map = new int[ChartMode.values().length];
        try {
            map[ChartMode.TOTAL.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            map[ChartMode.YEAR.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            map[ChartMode.MONTH.ordinal()] = 3;
        } catch (NoSuchFieldError e) {}
        try {
            map[ChartMode.WEEK.ordinal()] = 4;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$com$valdelor$panda$shared$domain$chart$ChartMode = map;
    }
}
