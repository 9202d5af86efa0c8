/*
 * Builds the status screen in Compose. StatusBooksScreen collects the book list, the selector
 * state and the app settings as lifecycle-aware state. It starts the view model for the given
 * status and passes the collected values to StatusBooksContent, which only lays them out in a
 * SelectableBookColumn. While selection is active, a back press leaves selection instead of taking
 * the default back action.
 */
package com.valdelor.book.pkg.ui.main.shelf.status

import androidx.activity.compose.BackHandler
import androidx.compose.runtime.Composable
import androidx.compose.runtime.DisposableEffect
import androidx.lifecycle.compose.LocalLifecycleOwner
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import com.valdelor.book.pkg.ui.main.shelf.SelectableBookColumn
import com.valdelor.panda.shared.domain.settings.BookListStyle
import com.valdelor.panda.shared.domain.status.ReadStatus
import com.valdelor.panda.shared.platform.book.SelectableBook
import com.valdelor.panda.shared.viewmodel.main.shelf.BookStatusViewModel
import com.valdelor.panda.shared.viewmodel.single.AppConfigViewModel
import com.valdelor.panda.shared.domain.selector.isSelectable
import org.koin.androidx.compose.koinViewModel
import org.koin.compose.koinInject

@Composable
fun StatusBooksScreen(
    status: ReadStatus.Status,
    onBackClick: () -> Unit,
    viewModel: BookStatusViewModel = koinViewModel(),
    appConfigViewModel: AppConfigViewModel = koinInject()
) {
    val books = viewModel.books.collectAsStateWithLifecycle().value
    val selectorState = viewModel.selectorStateFlow.collectAsStateWithLifecycle().value
    val selectable = selectorState.isSelectable
    val settings = appConfigViewModel.appSettingsFlow.collectAsStateWithLifecycle().value

    val lifecycleOwner = LocalLifecycleOwner.current
    // Keyed on the lifecycle owner and the status, so initialize runs again whenever either one
    // changes; onDispose is empty, so nothing is undone when the screen leaves.
    DisposableEffect(lifecycleOwner, status) {
        viewModel.initialize(status, lifecycleOwner)
        onDispose {

        }
    }
    // Enabled only while the selector state is selectable; otherwise the back press goes to the
    // outer handlers.
    BackHandler(
        enabled = selectable,
        onBack = viewModel::exitSelecting
    )
    StatusBooksContent(
        status = status,
        books = books,
        listStyle = settings.bookListStyle,
        viewModel = viewModel,
        onBackClick = onBackClick
    )
}

/**
 * Takes every value as a parameter; the list style comes from the app settings read in
 * StatusBooksScreen.
 */
@Composable
fun StatusBooksContent(
    status: ReadStatus.Status,
    books: List<SelectableBook>,
    listStyle: BookListStyle,
    viewModel: BookStatusViewModel?,
    onBackClick: () -> Unit,
) {
    // The top bar captures the current status and books, so it follows each new list.
    SelectableBookColumn(
        viewModel = viewModel,
        books = books,
        topBar = { StatusComposableSlots(status, books, onBackClick) },
        emptyContent = StatusComposableSlots.contentSlot,
        listStyle = listStyle,
    )
}
