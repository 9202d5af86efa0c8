package com.valdelor.book.pkg.ui.widget.heatmap

/**
 * The day a heat map week starts on (HistoryCardState.firstWeekday).
 */
enum class DayOfWeek {
    MONDAY,
    TUESDAY,
    WEDNESDAY,
    THURSDAY,
    FRIDAY,
    SATURDAY,
    SUNDAY,
}
