/*
 * Builds two ordinal-to-case tables when the class is first loaded. Type maps YEAR to 1, MONTH to
 * 2 and WEEK to 3, and Square maps ON to 1 and OFF to 2. A switch elsewhere reads
 * table[value.ordinal()], so its case numbers stay fixed even if the enum constants are reordered.
 */
package com.valdelor.book.pkg.ui.widget.heatmap.day;

// Ordinal lookup tables for switches over AppHeatMapView.Type and AppHeatMapView.Square.
public abstract class HeatMapViewSwitchMaps {
    public static final int[] $SwitchMap$com$valdelor$book$pkg$ui$widget$heatmap$day$AppHeatMapView$Type;
    public static final int[] $SwitchMap$com$valdelor$book$pkg$ui$widget$heatmap$day$AppHeatMapView$Square;

    static {
        // Sizing from values() gives every constant a slot. A constant not listed below reads as
        // 0, which matches no numbered case.
        int[] typeMap = new int[AppHeatMapView.Type.values().length];
        try {
            typeMap[AppHeatMapView.Type.YEAR.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            typeMap[AppHeatMapView.Type.MONTH.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            typeMap[AppHeatMapView.Type.WEEK.ordinal()] = 3;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$com$valdelor$book$pkg$ui$widget$heatmap$day$AppHeatMapView$Type = typeMap;
        // Built independently of typeMap, so a missing Type constant never affects the Square
        // table.
        int[] squareMap = new int[AppHeatMapView.Square.values().length];
        try {
            squareMap[AppHeatMapView.Square.ON.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            squareMap[AppHeatMapView.Square.OFF.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$com$valdelor$book$pkg$ui$widget$heatmap$day$AppHeatMapView$Square = squareMap;
    }
}
