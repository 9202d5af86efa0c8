package com.valdelor.book.pkg.ui.common

import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Clear
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import com.valdelor.panda.shared.platform.book.SelectableBook
import com.valdelor.panda.shared.viewmodel.selector.BookSelectorViewModel

/**
 * Loads the selector's books once: the given ids start checked in multi-select mode, and with
 * [hideSelected] they are left out of the list.
 */
internal fun setupSelection(
    vm: BookSelectorViewModel,
    multiSelect: Boolean,
    hideSelected: Boolean,
    initialBooks: List<String>?,
) {
    AppBookSelectorLoader(vm, multiSelect, hideSelected, initialBooks.orEmpty())()
}

/**
 * The search field's change handler: keeps the typed text and filters the list by title or
 * author.
 */
internal fun searchHandler(vm: BookSelectorViewModel, query: MutableState<String>): (String) -> Unit = { keyword ->
    query.value = keyword
    vm.filterBooks(keyword)
}

/**
 * The clear button at the end of the search field, shown while the field holds text; it empties
 * the field and shows every book again.
 */
@Composable
internal fun searchClearIcon(vm: BookSelectorViewModel, query: MutableState<String>) {
    if (query.value.isNotEmpty()) {
        IconButton(onClick = {
            query.value = ""
            vm.filterBooks("")
        }) {
            Icon(Icons.Default.Clear, contentDescription = "\u6e05\u9664")
        }
    }
}

/**
 * A tap on a book: multi-select mode flips its check, single-select mode hands its id on.
 */
internal fun toggleBook(
    vm: BookSelectorViewModel,
    book: SelectableBook,
    multiSelect: Boolean,
    onComplete: (List<String>) -> Unit,
) {
    SelectionActionLambda(multiSelect, vm, book, onComplete).invoke()
}

/**
 * The label of the multi-select confirm button.
 */
@Composable
internal fun confirmButtonContent(vm: BookSelectorViewModel) {
    Text(text = "\u786e\u5b9a")
}
