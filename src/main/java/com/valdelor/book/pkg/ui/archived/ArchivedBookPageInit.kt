/*
 * Starts the archived-books page by calling the view model's init.
 */
package com.valdelor.book.pkg.ui.archived

import com.valdelor.panda.shared.viewmodel.archived.ArchivedBookViewModel

internal fun archivedBookPageInit(viewModel: ArchivedBookViewModel) {
    viewModel.init()
}
