/*
 * Holds every colour the book screen needs as ARGB ints, plus the two measured contrast ratios. In
 * ColorUtils, fallbackReason is set only on fallback palettes.
 */
package com.valdelor.panda.shared.helper

data class ResolvedBookPalette(
    val sourceColor: Int,
    val legacyPrimaryColor: Int,
    val backgroundColor: Int,
    val topGradientColors: List<Int>,
    val headerCardColor: Int,
    val primaryTextColor: Int,
    val secondaryTextColor: Int,
    val dividerColor: Int,
    val accentColor: Int,
    val accentTextColor: Int,
    val progressTrackColor: Int,
    val progressColor: Int,
    val chipBackgroundColor: Int,
    val chipTextColor: Int,
    val primaryContrast: Double,
    val secondaryContrast: Double,
    val fallbackReason: String? = null,
    val shouldPersistSourceColor: Boolean = false,
)
