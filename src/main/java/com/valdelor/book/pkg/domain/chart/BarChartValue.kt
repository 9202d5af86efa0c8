/*
 * Holds one bar's x and y values plus an optional label, empty by default.
 */
package com.valdelor.book.pkg.domain.chart

class BarChartValue constructor(val x: Float, val y: Float, val label: String = "") {
    override fun toString(): String {
        return "LineChartValue(x=$x, y=$y)"
    }
}
