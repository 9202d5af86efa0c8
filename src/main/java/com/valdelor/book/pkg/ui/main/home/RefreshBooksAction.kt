/*
 * Wraps HomeViewModel.refreshBooks as a suspend callable that callers invoke like a function.
 */
package com.valdelor.book.pkg.ui.main.home

import com.valdelor.panda.shared.viewmodel.main.panda.HomeViewModel

class RefreshBooksAction(private val viewModel: HomeViewModel) {
    suspend operator fun invoke() {
        viewModel.refreshBooks()
    }
}
