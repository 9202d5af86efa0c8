/*
 * Serializable progress chart data held as three parallel lists of x positions, y percentages and
 * marker labels.
 */
package com.valdelor.panda.shared.domain.book

import kotlinx.serialization.Serializable

@Serializable
data class ReadRecordProgressSummary(
    val progressX: List<Int>,
    val progressY: List<Float>,
    val markers: List<String>,
) {
    companion object {
        /**
         * Private sample of six points whose lists line up by index, so index 2 pairs x 3 with 48f
         * and its marker ends in 48%.
         */
        private val EXAMPLE = ReadRecordProgressSummary(
            progressX = listOf(1, 2, 3, 4, 5, 6),
            progressY = listOf(10f, 25f, 48f, 67f, 85f, 100f),
            markers = listOf(
                "2024-08-25 第1页 10%",
                "2024-08-26 第50页 25%",
                "2024-08-27 第120页 48%",
                "2024-08-28 第200页 67%",
                "2024-08-29 第280页 85%",
                "2024-08-30 第350页 100%",
            )
        )
    }
}
