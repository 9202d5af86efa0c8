/*
 * Pairs a calendar date with a count, serialized with the date encoded by
 * LocalDateComponentSerializer.
 */
package com.valdelor.panda.shared.domain.heatmap

import kotlinx.datetime.LocalDate
import kotlinx.serialization.Serializable
import kotlinx.datetime.serializers.LocalDateComponentSerializer

@Serializable
data class HeatMapInfo(
    @Serializable(with = LocalDateComponentSerializer::class)
    val date: LocalDate,
    val count: Int,
)
