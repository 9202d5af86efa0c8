/*
 * Serializable chart point pairing a Long date with a Long y.
 */
package com.valdelor.panda.shared.domain.chart

import kotlinx.serialization.Serializable

@Serializable
data class ChartDateValue(
    val date: Long,
    val y: Long
)
