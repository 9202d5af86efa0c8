/*
 * Holds one titled shelf section and the selectable books it lists.
 */
package com.valdelor.book.pkg.ui.main.shelf.books

import com.valdelor.panda.shared.platform.book.SelectableBook

data class BookShelfPinyinSection(
    val title: String,
    val books: List<SelectableBook>,
)
