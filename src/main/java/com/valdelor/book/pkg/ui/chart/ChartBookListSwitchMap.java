/*
 * Builds a lookup table once, at class load, from each ChartBookListType ordinal to a 1-based case
 * number for switch statements over that enum: READING is 1 and READ_PRICE is 6.
 */
package com.valdelor.book.pkg.ui.chart;

public abstract class ChartBookListSwitchMap {
    public static final int[] $SwitchMap$com$valdelor$book$pkg$ui$chart$ChartBookListType;

    static {
        // The array is sized by values().length, so any constant not listed below keeps 0.
        int[] listTypes = new int[ChartBookListType.values().length];
        // Each assignment has its own try, so a NoSuchFieldError for one missing constant leaves
        // only its slot at 0 and the others still fill.
        try {
            listTypes[ChartBookListType.READING.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            listTypes[ChartBookListType.READ.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            listTypes[ChartBookListType.READ_DURATION.ordinal()] = 3;
        } catch (NoSuchFieldError e) {}
        try {
            listTypes[ChartBookListType.READ_WORD_COUNT.ordinal()] = 4;
        } catch (NoSuchFieldError e) {}
        try {
            listTypes[ChartBookListType.READING_PRICE.ordinal()] = 5;
        } catch (NoSuchFieldError e) {}
        try {
            listTypes[ChartBookListType.READ_PRICE.ordinal()] = 6;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$com$valdelor$book$pkg$ui$chart$ChartBookListType = listTypes;
    }
}
