package com.valdelor.book.pkg.ui.archived

import androidx.compose.runtime.MutableState
import com.valdelor.panda.shared.viewmodel.archived.ArchivedBookViewModel

/**
 * Clears the flag in [state] and passes a non-empty list to [viewModel].
 */
class ArchivedListCallback(
    val viewModel: ArchivedBookViewModel,
    val state: MutableState<Boolean>,
) : (List<*>) -> Unit {
    override fun invoke(it: List<*>) {
        // The flag is reset before the empty check, so an empty list still clears it but never
        // reaches the view model.
        state.value = false
        if (it.isNotEmpty()) {
            viewModel.markArchived(it.filterIsInstance<String>())
        }
    }
}
