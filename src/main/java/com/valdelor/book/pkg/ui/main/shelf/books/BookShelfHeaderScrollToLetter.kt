/*
 * Jumps the list instantly to the header item stored under title; an unknown title leaves the list
 * where it is.
 */
package com.valdelor.book.pkg.ui.main.shelf.books

internal suspend fun scrollToSection(
    sectionHeaderIndexes: Map<String, Int>,
    title: String,
    lazyListState: androidx.compose.foundation.lazy.LazyListState,
) {
    sectionHeaderIndexes[title]?.let { lazyListState.scrollToItem(it) }
}
