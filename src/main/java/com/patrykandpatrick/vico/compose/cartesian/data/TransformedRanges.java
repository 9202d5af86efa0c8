/*
 * Ranges with x bounds and step that can yield another transformed view for a chart configuration.
 */
package com.patrykandpatrick.vico.compose.cartesian.data;

public interface TransformedRanges {
    double getMaxX();

    double getMinX();

    double getXStep();

    TransformedRanges transform(dh.f_2 chartConfig);
}
