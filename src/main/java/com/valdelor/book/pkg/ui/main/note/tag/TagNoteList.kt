package com.valdelor.book.pkg.ui.main.note.tag

import androidx.compose.animation.AnimatedVisibility
import androidx.compose.animation.slideInVertically
import androidx.compose.animation.slideOutVertically
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.runtime.Composable
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import com.patrykandpatrick.vico.views.common.NoteSelectActionBar
import com.valdelor.panda.shared.domain.note.SelectableNoteInfo
import widget.EmptyState

/**
 * The tag page's note list (TagNoteContent): an empty state or the notes as kind-1 rows of
 * TagLazyListBuilder, and, while selecting, the note action bar with its remove entry (copy, tag,
 * collect, remove from the tag, delete the checked notes). A row's tap while selecting and its
 * checkbox toggle the selection (onMultiSelectClick); a double tap toggles the favourite.
 */
@Composable
fun TagNoteList(
    notes: List<SelectableNoteInfo>,
    padding: PaddingValues,
    selecting: Boolean,
    selectedCount: Int,
    editable: Boolean,
    onNoteClick: (SelectableNoteInfo) -> Unit,
    onNoteLongPress: (SelectableNoteInfo) -> Unit,
    onMultiSelectClick: (SelectableNoteInfo) -> Unit,
    onToggleFavorite: (SelectableNoteInfo) -> Unit,
    onCopy: () -> Unit,
    onAddToTag: () -> Unit,
    onAddToCollect: () -> Unit,
    onRemoveClick: () -> Unit,
    onDelete: () -> Unit,
) {
    Column(modifier = Modifier.fillMaxSize().padding(padding)) {
        if (notes.isEmpty()) {
            EmptyState(modifier = Modifier.weight(1f))
        } else {
            val listContent = remember(notes, selecting, onNoteClick, onNoteLongPress, onToggleFavorite, onMultiSelectClick) {
                TagLazyListBuilder(
                    notes,
                    selecting,
                    onNoteClick,
                    onNoteLongPress,
                    onToggleFavorite,
                    onMultiSelectClick,
                    1,
                )
            }
            LazyColumn(
                modifier = Modifier.weight(1f).fillMaxSize(),
                contentPadding = PaddingValues(horizontal = 16.dp, vertical = 12.dp),
                content = { listContent(this) },
            )
        }
        AnimatedVisibility(
            visible = selecting,
            enter = slideInVertically { it },
            exit = slideOutVertically { it },
        ) {
            NoteSelectActionBar(Modifier, true, editable, onCopy, onAddToTag, {}, {}, onAddToCollect, onRemoveClick, onDelete, currentComposer, 0, 0)
        }
    }
}
