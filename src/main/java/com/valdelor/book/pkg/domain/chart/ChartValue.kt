/*
 * Holds one chart point as a label and a y value, label empty by default.
 */
package com.valdelor.book.pkg.domain.chart

class ChartValue constructor(val label: String = "", val y: Float) {
    override fun toString(): String {
        return "ChartValue(label=$label, y=$y)"
    }
}
