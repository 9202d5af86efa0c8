package com.valdelor.book.pkg.ui.widget.heatmap

/**
 * Typeface of the text that the heat map canvas draws.
 */
enum class Font {
    REGULAR,
    BOLD,
    FONT_AWESOME,
}
