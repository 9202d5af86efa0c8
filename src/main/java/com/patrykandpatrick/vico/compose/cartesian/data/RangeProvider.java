/*
 * Produces transformed ranges for a given chart configuration.
 */
package com.patrykandpatrick.vico.compose.cartesian.data;

public interface RangeProvider {
    TransformedRanges getRanges(dh.f_2 chartConfig);
}
