package com.valdelor.book.pkg.ui.chart

/**
 * Declaration order fixes each constant's ordinal, so reordering changes ordinal values.
 */
enum class ChartMode {
    TOTAL,
    YEAR,
    MONTH,
    WEEK,
}
