package com.valdelor.book.pkg.ui.widget.heatmap

/**
 * Horizontal alignment of the text that the heat map canvas draws.
 */
enum class TextAlign {
    LEFT,
    CENTER,
    RIGHT,
}
