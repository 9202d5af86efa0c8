/*
 * Routes a shelf book's tap to onBookClick and starts selection mode with the book pre-checked.
 */
package com.valdelor.book.pkg.ui.main.shelf.books

import com.valdelor.panda.shared.platform.book.SelectableBook
import com.valdelor.panda.shared.viewmodel.main.shelf.BookShelfViewModel

fun BookShelfSelectLambda(
    viewModel: BookShelfViewModel,
    book: SelectableBook,
    isSelecting: Boolean
) {
    onBookClick(viewModel, book, isSelecting)
}

/**
 * Only acts outside selection mode: it sets isChecked first, then toggles selecting, so the book
 * is checked when the mode starts.
 */
fun BookShelfCheckLambda(
    viewModel: BookShelfViewModel,
    book: SelectableBook,
    isSelecting: Boolean
) {
    if (!isSelecting) {
        book.isChecked = true
        viewModel.toggleSelecting()
    }
}
