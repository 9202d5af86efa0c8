/*
 * Describes one CalvaZa book offered for import: its metadata, counts, sort key and checked state.
 * It can also carry a matched local book, which the import merges into.
 */
package com.valdelor.panda.shared.calvaza.importer

import com.valdelor.panda.shared.domain.book.Book

data class CalvaZaGatewayImportBook(
    val bookId: String,
    val title: String,
    val author: String,
    val cover: String,
    val intro: String = "",
    val translator: String = "",
    val publisher: String = "",
    val publishTime: String = "",
    val isbn: String = "",
    val wordCount: Long = 0,
    val progress: Int = 0,
    val noteCount: Int = 0,
    val reviewCount: Int = 0,
    val bookmarkCount: Int = 0,
    val sort: Long = 0,
    val similarBook: Book? = null,
    val isChecked: Boolean,
)
