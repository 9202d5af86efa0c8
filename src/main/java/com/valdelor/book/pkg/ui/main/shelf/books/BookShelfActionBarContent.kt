/*
 * Builds a full-width action bar, 48 dp tall, for the book shelf. It passes three NoteShelfAction
 * blocks that share one view model, plus an ErrorMessageParser bottom block, to
 * ComposeHelpers.renderNoteActions.
 */
package com.valdelor.book.pkg.ui.main.shelf.books

import androidx.compose.animation.AnimatedVisibilityScope
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import com.valdelor.book.pkg.ui.main.note.NoteShelfAction
import com.valdelor.panda.shared.viewmodel.main.shelf.BookShelfViewModel
import app.helpers.ComposeHelpers
import kotlinx.coroutines.CoroutineScope

@Composable
fun AnimatedVisibilityScope.BookShelfActionBarContent(
    viewModel: BookShelfViewModel,
    scope: CoroutineScope
) {
    // The three actions differ only in the integer given with the shared view model, and they fill
    // item slots one to three in that order.
    val action = NoteShelfAction(viewModel, 1)
    val item1 = NoteShelfAction(viewModel, 2)
    val item2 = NoteShelfAction(viewModel, 3)
    val maxWidth = Modifier
        .height(48.dp)
        .fillMaxWidth(1f)
    // Only the bottom block receives the coroutine scope; the three item blocks get the view model
    // alone.
    ComposeHelpers.renderNoteActions(
        modifier = maxWidth,
        item1Block = action,
        item2Block = item1,
        item3Block = item2,
        bottomContent = ErrorMessageParser(0, viewModel, scope)
    )
}
