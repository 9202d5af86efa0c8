/*
 * Calls viewModel.init once on first composition and again whenever bookId changes; it draws no UI
 * of its own.
 */
package com.valdelor.book.pkg.ui.common

import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import com.valdelor.panda.shared.viewmodel.bookdetail.ChapterEditViewModel

@Composable
fun ChapEditPage(
    bookId: String,
    viewModel: ChapterEditViewModel,
    onBack: () -> Unit,
) {
    LaunchedEffect(bookId) {
        viewModel.init(bookId)
    }
}
