package com.valdelor.book.pkg.ui.chart.widget.chart

/**
 * The shade of one heat-map day: Empty for a day the map has no level for, Zero for a day without
 * reading, then One to Five by reading time (see [HeatMapColors.levelForSeconds]).
 */
enum class HeatMapLevel {
    Empty,
    Zero,
    One,
    Two,
    Three,
    Four,
    Five,
}
