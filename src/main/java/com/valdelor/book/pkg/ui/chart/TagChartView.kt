package com.valdelor.book.pkg.ui.chart

/**
 * How a tag chart of the chart tab is drawn: as a pie or as a word cloud.
 */
enum class TagChartView {
    PIE,
    WORD_CLOUD,
}
