/*
 * Read-only view of a chart's x bounds, x step and y ranges per key.
 */
package com.patrykandpatrick.vico.compose.cartesian.data;

public interface CartesianRanges {
    double getMaxX();

    double getMinX();

    double getXStep();

    MutableYRange getYRange(ah.e_2 chartKey);
}
