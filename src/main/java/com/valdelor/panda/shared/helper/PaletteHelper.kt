package com.valdelor.panda.shared.helper

import androidx.core.graphics.ColorUtils

/** A page's colours, each an ARGB int, built by [PaletteHelper.createPalette]. */
data class PagePalette(
    val base: Int,
    val background: Int,
    val container: Int,
    val content: Int,
    val secondaryText: Int,
    val divider: Int,
    val accent: Int,
)

/** Page colours taken from a book's colour and its cover's colours. */
object PaletteHelper {
    private const val DEFAULT_COLOR = 0xFF5B7A99.toInt()

    /**
     * The base is the cover's colour once a cover has loaded (non-zero), else the book's own
     * colour, else a plain blue grey; the accent is the most common cover swatch when there is one.
     * The cards are the base lightened toward white, the text the base darkened toward black.
     */
    fun createPalette(bookColor: Int?, coverColor: Int, swatches: List<BookColorSample>): PagePalette {
        val base = when {
            coverColor != 0 -> coverColor
            bookColor != null && bookColor != 0 -> bookColor
            else -> DEFAULT_COLOR
        } or 0xFF000000.toInt()
        val accent = (swatches.maxByOrNull { it.population }?.argb ?: base) or 0xFF000000.toInt()
        val content = ColorUtils.blendARGB(base, 0xFF000000.toInt(), 0.8f)
        return PagePalette(
            base = base,
            background = ColorUtils.blendARGB(base, 0xFFFFFFFF.toInt(), 0.7f),
            container = ColorUtils.blendARGB(base, 0xFFFFFFFF.toInt(), 0.88f),
            content = content,
            secondaryText = ColorUtils.setAlphaComponent(content, 0x99),
            divider = ColorUtils.setAlphaComponent(content, 0x1A),
            accent = accent,
        )
    }
}
