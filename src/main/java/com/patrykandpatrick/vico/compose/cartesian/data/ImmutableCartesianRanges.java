/*
 * Snapshot of a MutableCartesianRanges: x bounds and step are unboxed into final doubles, while y
 * ranges are looked up per chart key with a fallback entry.
 */
package com.patrykandpatrick.vico.compose.cartesian.data;

import java.util.LinkedHashMap;

public final class ImmutableCartesianRanges implements CartesianRanges {
    public final LinkedHashMap yRanges;
    public final double minX;
    public final double maxX;
    public final double xStep;

    public ImmutableCartesianRanges(MutableCartesianRanges mutableCartesianRanges) {
        // The map is shared by reference, not copied, so later changes to the source's map still
        // show through here.
        this.yRanges = mutableCartesianRanges.yRanges;
        // Unboxing requires minX and maxX to be set on the source; a null value throws
        // NullPointerException in the constructor.
        this.minX = mutableCartesianRanges.minX.doubleValue();
        this.maxX = mutableCartesianRanges.maxX.doubleValue();
        this.xStep = mutableCartesianRanges.xStep;
    }

    @Override
    public final double getMaxX() {
        return this.maxX;
    }

    @Override
    public final double getMinX() {
        return this.minX;
    }

    @Override
    public final double getXStep() {
        return this.xStep;
    }

    @Override
    public final MutableYRange getYRange(ah.e_2 chartKey) {
        MutableYRange mutableYRange = (MutableYRange) this.yRanges.get(chartKey);
        // A missing key falls back to the entry stored under null; MapsKt.getValue throws
        // NoSuchElementException when that entry is also absent. For example, with only a null-key
        // range, every chart key resolves to that range.
        return mutableYRange == null ? (MutableYRange) kotlin.collections.MapsKt.getValue(this.yRanges, null) : mutableYRange;
    }

    @Override
    public final String toString() {
        return "CartesianChartRanges(minX=" + this.minX + ", maxX=" + this.maxX + ", xStep=" + this.xStep + ", yRanges=" + this.yRanges + ")";
    }
}
