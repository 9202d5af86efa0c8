/*
 * Serializable holder for a list of integers, stored under the serial name words_result_idx.
 */
package com.valdelor.panda.shared.data.service

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class ParagraphResult(
    @SerialName("words_result_idx")
    val wordsResultIdx: List<Int>
)
