package com.valdelor.book.pkg.ui.chart

/**
 * The figures of the chart tab whose books can be listed and shared as a ranking: books being
 * read, books read, and books read ranked by reading time, word count or price, and books being
 * read ranked by price. The name travels as a string argument (valueOf on the other side).
 */
enum class ChartBookListType {
    READING,
    READ,
    READ_DURATION,
    READ_WORD_COUNT,
    READING_PRICE,
    READ_PRICE,
}
