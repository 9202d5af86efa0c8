/*
 * Handles taps and the enter-selection gesture for a shelf book, using the view model's selection
 * mode.
 */
package com.valdelor.book.pkg.ui.main.shelf.books

import com.valdelor.panda.shared.platform.book.SelectableBook
import com.valdelor.panda.shared.viewmodel.main.shelf.BookShelfViewModel

/**
 * Tap handling is left entirely to onBookClick.
 */
fun BookShelfSelectCaptureLambda(
    viewModel: BookShelfViewModel,
    book: SelectableBook,
    isSelecting: Boolean
) {
    // The selection flag is passed on unchanged, so onBookClick decides between opening and
    // toggling.
    onBookClick(viewModel, book, isSelecting)
}

/**
 * Does nothing while already selecting. Otherwise it checks the book before turning selection mode
 * on, so the mode starts with that book already checked.
 */
fun BookShelfCheckCaptureLambda(
    viewModel: BookShelfViewModel,
    book: SelectableBook,
    isSelecting: Boolean
) {
    if (!isSelecting) {
        book.isChecked = true
        viewModel.toggleSelecting()
    }
}
