/*
 * Shows one grid tile for each reading-status group, or an empty state when there are no groups.
 * The view model is scoped to the hosting activity, so every composable in that activity that asks
 * the same way gets the same instance. Tile clicks go through DataRouteHandler with the nav
 * controller.
 */
package com.valdelor.book.pkg.ui.main.shelf.status

import androidx.activity.ComponentActivity
import androidx.activity.compose.LocalActivity
import androidx.compose.runtime.Composable
import androidx.compose.runtime.DisposableEffect
import androidx.lifecycle.compose.LocalLifecycleOwner
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import com.valdelor.book.pkg.base.DataRouteHandler
import com.valdelor.panda.shared.domain.status.toDisplayLabel
import com.valdelor.panda.shared.viewmodel.main.shelf.BookStatusViewModel
import common.GridSection
import grouplist.GroupListItem
import kotlinx.serialization.encodeToString
import navigation.LocalNavController
import org.koin.androidx.compose.koinViewModel
import states.emptyStatePanda

@Composable
fun StatusList() {
    // The cast throws if there is no host activity or it is not a ComponentActivity.
    val activity = LocalActivity.current as ComponentActivity
    val viewModel = koinViewModel<BookStatusViewModel>(viewModelStoreOwner = activity)
    val navController = LocalNavController.current

    val books = viewModel.statusBooksState.collectAsStateWithLifecycle().value

    val lifecycleOwner = LocalLifecycleOwner.current
    // Keyed only on the lifecycle owner, so initialize runs once for each owner; onDispose does
    // nothing.
    DisposableEffect(lifecycleOwner) {
        viewModel.initialize(lifecycleOwner)
        onDispose {

        }
    }

    if (books.isEmpty()) {
        emptyStatePanda()
    } else {
        GridSection(
            data = books.map {
                // A group with four books gets its label, a line break and (4); an empty group
                // shows only its label.
                val title = if (it.books.isEmpty()) {
                    "${it.status.toDisplayLabel()}"
                } else {
                    "${it.status.toDisplayLabel()}\n(${it.books.size})"
                }
                // Each tile keeps the whole group as its data and shows every book's cover;
                // selected is always false here.
                GroupListItem(
                    title = title,
                    covers = it.books.map { it.cover },
                    data = it,
                    selected = false
                )
            },
            onItemClick = DataRouteHandler(navController, 6)
        )
    }
}
