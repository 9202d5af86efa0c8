/*
 * Mutable pair of y bounds whose length is computed on each call.
 */
package com.patrykandpatrick.vico.compose.cartesian.data;

public final class MutableYRange {
    public double minY;
    public double maxY;

    /**
     * Computed with no ordering check, so minY=-2 and maxY=8 give 10, while swapped bounds would
     * give -10.
     */
    public final double length() {
        return this.maxY - this.minY;
    }

    @Override
    public final String toString() {
        return "MutableYRange(minY=" + this.minY + ", maxY=" + this.maxY + ", length=" + length() + ")";
    }
}
