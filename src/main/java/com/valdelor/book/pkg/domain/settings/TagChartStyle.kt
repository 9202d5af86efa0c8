/*
 * Choices for how tag statistics are drawn: a word cloud or a pie chart.
 */
package com.valdelor.book.pkg.domain.settings

enum class TagChartStyle {
    WORD_CLOUD,
    PIE_CHART
}
