/*
 * Flags, all true by default, toggling note share parts and cover-palette use.
 */
package com.valdelor.book.pkg.domain.share

data class NoteShareConfig(
    val showBookCover: Boolean = true,

    val showAuthor: Boolean = true,

    val showBookName: Boolean = true,

    val showChapter: Boolean = true,

    val useCoverPalette: Boolean = true
)
