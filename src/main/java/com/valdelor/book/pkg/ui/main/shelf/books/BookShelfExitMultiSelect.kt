/*
 * Builds a callback that ends the shelf's selecting mode only when it is invoked.
 */
package com.valdelor.book.pkg.ui.main.shelf.books

import com.valdelor.panda.shared.viewmodel.main.shelf.BookShelfViewModel

internal fun exitMultiSelectAction(viewModel: BookShelfViewModel): () -> Unit = {
    viewModel.exitSelecting()
}
