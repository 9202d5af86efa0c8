/*
 * Six boolean flags, all true unless given, for which book fields appear.
 */
package com.valdelor.book.pkg.domain.share

data class BookShareConfig(
    val showAuthor: Boolean = true,
    val showBookName: Boolean = true,
    val showIntro: Boolean = true,
    val showReview: Boolean = true,
    val showReadStatus: Boolean = true,
    val showReadTime: Boolean = true
)
