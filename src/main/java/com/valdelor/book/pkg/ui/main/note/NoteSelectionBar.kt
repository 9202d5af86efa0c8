package com.valdelor.book.pkg.ui.main.note

import androidx.compose.animation.AnimatedVisibilityScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.currentComposer
import com.valdelor.panda.shared.domain.note.SelectableNoteInfo
import com.valdelor.panda.shared.viewmodel.main.note.AllNoteViewModel
import java.util.ArrayList

/**
 * The note history page's action bar while notes are selected: NoteScreenContent's select-bar
 * mode over the selected notes and the page's view model.
 */
@Composable
fun AnimatedVisibilityScope.NoteSelectionBar(
    selected: List<SelectableNoteInfo>,
    model: AllNoteViewModel,
) {
    NoteScreenContent(ArrayList(selected), model).invoke(this, currentComposer, 0)
}
