/*
 * Builder-side CartesianRanges whose public fields are filled in directly and later frozen by
 * ImmutableCartesianRanges.
 */
package com.patrykandpatrick.vico.compose.cartesian.data;

import java.util.LinkedHashMap;

public final class MutableCartesianRanges implements CartesianRanges {
    /**
     * Both bounds stay null until assigned, and the getters unbox them, so calling getMinX or
     * getMaxX first throws NullPointerException.
     */
    public Double minX;
    public Double maxX;
    public LinkedHashMap yRanges = new LinkedHashMap();
    /**
     * Defaults to a step of 1.0 when nothing overrides it.
     */
    public double xStep = 1.0d;

    @Override
    public final double getMaxX() {
        return this.maxX.doubleValue();
    }

    @Override
    public final double getMinX() {
        return this.minX.doubleValue();
    }

    @Override
    public final double getXStep() {
        return this.xStep;
    }

    @Override
    public final MutableYRange getYRange(ah.e_2 chartKey) {
        MutableYRange mutableYRange = (MutableYRange) this.yRanges.get(chartKey);
        // Uses the same lookup as the immutable form: an exact key first, then the null-key entry,
        // else NoSuchElementException.
        return mutableYRange == null ? (MutableYRange) kotlin.collections.MapsKt.getValue(this.yRanges, null) : mutableYRange;
    }

    @Override
    public final String toString() {
        return "MutableCartesianChartRanges(minX=" + this.minX + ", maxX=" + this.maxX + ", xStep=" + this.xStep + ", yRanges=" + this.yRanges + ")";
    }
}
