/*
 * Feeds SelectionBar the selected count and whether the selector state counts as all selected,
 * both read from MutableState holders. Changes to either holder recompose the bar.
 */
package com.valdelor.book.pkg.ui.main.shelf.books

import androidx.compose.animation.AnimatedVisibilityScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import com.valdelor.panda.shared.domain.selector.SelectorState
import com.valdelor.panda.shared.viewmodel.main.shelf.BookShelfViewModel
import selection.isAllSelected

@Composable
fun AnimatedVisibilityScope.BookShelfVisibilityContent(
    viewModel: BookShelfViewModel,
    selectorState: MutableState<SelectorState>,
    selectedCount: MutableState<Int>
) {
    // Unlike the remembered callbacks in BookShelfListContent, both callbacks here are built again
    // on every recomposition.
    SelectionBar(
        selectedCount = selectedCount.value,
        isAllSelected = selectorState.value.isAllSelected(),
        onTrack = BookShelfHeaderListLambda(viewModel),
        onExitSelect = ErrorMessageParser(2, viewModel, selectorState)
    )
}
