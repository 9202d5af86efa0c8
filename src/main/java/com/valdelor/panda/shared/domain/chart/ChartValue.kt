/*
 * Serializable labeled chart value; label and id default to empty; toString leaves out id.
 */
package com.valdelor.panda.shared.domain.chart

import kotlinx.serialization.Serializable

@Serializable
data class ChartValue(val label:String="",val y: Float,val id:String="") {
    override fun toString(): String {
        return "ChartValue(label=$label, y=$y)"
    }
}
