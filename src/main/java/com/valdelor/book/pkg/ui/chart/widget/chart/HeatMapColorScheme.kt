package com.valdelor.book.pkg.ui.chart.widget.chart

/**
 * The colours of the heat map's levels: shades of the theme's primary colour, or the fixed greens
 * of [HeatMapColors.levelColors].
 */
enum class HeatMapColorScheme {
    PRIMARY,
    GREEN,
}
