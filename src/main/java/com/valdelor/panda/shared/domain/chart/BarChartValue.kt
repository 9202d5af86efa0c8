/*
 * Serializable bar point with x and y; label defaults to empty; toString omits label.
 */
package com.valdelor.panda.shared.domain.chart

import kotlinx.serialization.Serializable

@Serializable
class BarChartValue(val x: Float, val y: Float, val label:String="") {
    override fun toString(): String {
        return "LineChartValue(x=$x, y=$y)"
    }
}
