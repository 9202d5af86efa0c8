package com.valdelor.panda.shared.domain.heatmap

import kotlinx.datetime.LocalDate
import kotlinx.serialization.Serializable
import tn.i_2

/**
 * The date is encoded with its own serializer instead of the default for LocalDate.
 */
@Serializable
data class HeatMapInfo(
    @Serializable(with = i_2::class)
    val date: LocalDate,
    val count: Int,
)
