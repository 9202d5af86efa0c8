/*
 * Serializable triple of floats: average, min and variance, each required when decoding.
 */
package com.valdelor.panda.shared.data.service

import kotlinx.serialization.Serializable

@Serializable
data class Probability(
    val average: Float,
    val min: Float,
    val variance: Float
)
