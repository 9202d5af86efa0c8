package com.valdelor.book.pkg.ui.main.shelf.tag

import com.valdelor.panda.shared.viewmodel.books.TagBooksViewModel

class BookSelectionCallback(
    private val viewModel: TagBooksViewModel,
    private val type: Int,
) : (List<String?>) -> Unit {
    // type 0 handles the selected books, any other type adds the books.
    override fun invoke(bookIds: List<String?>) {
        // Any type other than 0, including negatives, goes to addBooks. Null ids are dropped.
        when (type) {
            0 -> viewModel.selectBooks(bookIds)
            else -> viewModel.addBooks(bookIds.filterNotNull())
        }
    }
}
