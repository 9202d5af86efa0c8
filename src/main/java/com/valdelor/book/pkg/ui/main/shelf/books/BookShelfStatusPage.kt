/*
 * Shows the books with one read status in the user's chosen list style: a view model keyed by the
 * status loads that status's books, and the list screen renders them.
 */
package com.valdelor.book.pkg.ui.main.shelf.books

import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import com.valdelor.book.pkg.ui.book.BookListScreen
import com.valdelor.panda.shared.domain.status.ReadStatus
import com.valdelor.panda.shared.viewmodel.main.shelf.ReadStatusBooksViewModel
import com.valdelor.panda.shared.viewmodel.single.AppConfigViewModel
import org.koin.androidx.compose.koinViewModel
import org.koin.compose.koinInject

@Composable
fun BookShelfStatusPage(
    status: ReadStatus.Status,
    appConfigViewModel: AppConfigViewModel = koinInject(),
) {
    // Keying by the status title gives each status its own view model instance.
    val readStatusViewModel = koinViewModel<ReadStatusBooksViewModel>(key = status.title)
    // Reloads only when the status changes, not on every recomposition.
    LaunchedEffect(status) {
        readStatusViewModel.loadStatus(status)
    }
    // Collects the settings flow, so a changed setting recomposes this page.
    val bookListStyle = appConfigViewModel.appSettingsFlow
        .collectAsState()
        .value
        .bookListStyle
    BookListScreen(
        readStatusViewModel,
        null,
        bookListStyle,
        {},
        null,
    )
}
