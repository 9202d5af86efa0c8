package com.valdelor.book.pkg.extension.book

import com.valdelor.panda.shared.helper.BookColorSample

/**
 * The colors taken from a loaded cover: color is its dominant color (0 while no cover has loaded),
 * swatches the palette's colors with their pixel counts.
 */
data class BookColorResult(
    val color: Int,
    val swatches: List<BookColorSample> = emptyList(),
)
