/*
 * Restores the checked archived books and leaves selection mode, either as a suspend call or
 * through a launcher on a given scope.
 */
package com.valdelor.book.pkg.ui.archived

import com.valdelor.panda.shared.viewmodel.archived.ArchivedBookViewModel
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

internal suspend fun archivedBookPageRefresh(viewModel: ArchivedBookViewModel) {
    // The checked ids are read before selection mode is toggled, and passing false to
    // markBooksArchived unarchives them.
    val ids = viewModel.getCheckedBookIds()
    viewModel.bookRepository.markBooksArchived(ids, false)
    viewModel.toggleSelecting()
}

/** Runs [archivedBookPageRefresh] in [scope] (the confirmed unarchive action). */
fun launchArchivedBookPageRefresh(scope: CoroutineScope, viewModel: ArchivedBookViewModel) {
    // Returns at once, while the work runs in the scope.
    scope.launch { archivedBookPageRefresh(viewModel) }
}
