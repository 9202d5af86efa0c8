/*
 * Pairs a words string with a serializable Probability that becomes null when absent from input.
 */
package com.valdelor.panda.shared.data.service

import kotlinx.serialization.Serializable

@Serializable
data class WordResult(
    val words: String,
    val probability: Probability? = null
)
