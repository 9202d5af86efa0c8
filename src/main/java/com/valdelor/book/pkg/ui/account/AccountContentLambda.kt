package com.valdelor.book.pkg.ui.account

import androidx.compose.runtime.Composable
import androidx.compose.runtime.currentComposer
import androidx.compose.ui.Modifier
import com.patrykandpatrick.vico.views.common.NoteSelectActionBar

/**
 * The action bar under a list of selected notes (TagListScaffold's overlay): the note action bar
 * (copy, tag, collect, delete) without its remove entry. [showHeader] is set when every checked
 * note is already a favourite, so the collect entry reads as its undo.
 */
@Composable
fun AccountContentLambda(
    showHeader: Boolean,
    onHeaderAction: () -> Unit,
    onFooterAction: () -> Unit,
    onEmptyAction: () -> Unit,
    onRetryAction: () -> Unit,
) {
    NoteSelectActionBar(Modifier, false, showHeader, onHeaderAction, onFooterAction, {}, {}, onRetryAction, {}, onEmptyAction, currentComposer, 0, 0)
}
