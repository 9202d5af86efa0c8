/*
 * Holds extensions that format a LinkBook's price and convert an api Book message into a LinkBook.
 */
@file:JvmName("LinkBookKt")

package com.valdelor.book.pkg.domain.impord

import api.BookOuterClass
import com.valdelor.book.pkg.domain.source.BookSource
import com.valdelor.book.pkg.helper.IdGenerator

/**
 * Price is in hundredths, so 1234 gives "12.34". A price of zero gives an empty string rather than
 * "0.00".
 */
fun LinkBook.formatPrice(): String {
    if (price == 0) {
        return ""
    }
    return String.format("%.2f", (price / 100.0f))
}

/**
 * Always tags the result as WE_CHAT and passes the raw id through IdGenerator. Translator and
 * publish date are left empty, and price is 0.
 */
fun BookOuterClass.Book.toSearchBook(): LinkBook {
    val source = BookSource.WE_CHAT
    return LinkBook(
        source = source,
        id = IdGenerator.generateBookId(id, source),
        name = name,
        cover = cover,
        author = author,
        intro = intro,
        publisher = publisher,
        translator = "",
        publishDate = "",
        isbn = isbn,
        chapters = listOf(),
        wordCount = totalWords.toInt(),
        price = 0
    )
}
