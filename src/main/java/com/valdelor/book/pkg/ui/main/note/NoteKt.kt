/*
 * Shows the note history screen, where notes can be selected. NoteHistoryPage collects status,
 * note and selector flows from AllNoteViewModel, starts its loading once, and passes the data to
 * NoteList. NoteList draws one NoteItem per note, or an empty state that leads to the shelf view
 * model's retry. NoteItem routes taps to opening or selecting a note, based on the selector state.
 * A bottom bar slides in while selection is active and gets the checked notes.
 */
package com.valdelor.book.pkg.ui.main.note

import androidx.activity.ComponentActivity
import androidx.activity.compose.LocalActivity
import androidx.compose.animation.AnimatedVisibility
import androidx.compose.animation.slideInVertically
import androidx.compose.animation.slideOutVertically
import androidx.compose.foundation.ExperimentalFoundationApi
import androidx.compose.foundation.background
import androidx.compose.foundation.combinedClickable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Checkbox
import androidx.compose.material3.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.unit.dp
import states.emptyStatePanda
import com.valdelor.book.pkg.ui.widget.compose.note.NoteItem as NoteContentItem
import com.valdelor.panda.shared.domain.note.SelectableNoteInfo
import com.valdelor.panda.shared.domain.selector.SelectorState
import com.valdelor.panda.shared.helper.ContentChecks as LogHelper
import com.valdelor.panda.shared.viewmodel.main.note.AllNoteViewModel
import com.valdelor.panda.shared.viewmodel.main.note.NoteStatus
import com.valdelor.panda.shared.viewmodel.main.shelf.BookShelfViewModel
import org.koin.androidx.compose.koinViewModel
import org.koin.compose.koinInject
import com.valdelor.panda.shared.domain.selector.isSelectable

/**
 * Chooses between list and empty state by hasNotes alone, so an empty notes list with hasNotes
 * true draws an empty LazyColumn.
 */
@Composable
fun NoteList(
    modifier: Modifier,
    notes: List<SelectableNoteInfo>,
    state: SelectorState?,
    hasNotes: Boolean,
    hasBooks: Boolean,
    onRefresh: () -> Unit,
    onNoteClick: (SelectableNoteInfo) -> Unit,
    onNoteLongPress: (SelectableNoteInfo) -> Unit,
    onToggleFavorite: (SelectableNoteInfo) -> Unit,
    onMultiSelectClick: (SelectableNoteInfo) -> Unit,
    onRetryClick: () -> Unit,
) {
    if (hasNotes) {
        LazyColumn(
            modifier = modifier.fillMaxSize(),
            contentPadding = PaddingValues(horizontal = 16.dp, vertical = 12.dp)
        ) {
            // Every row gets the same state and callbacks; only the note differs.
            items(notes) { note ->
                NoteItem(
                    info = note,
                    state = state,
                    onClick = onNoteClick,
                    onLongClick = onNoteLongPress,
                    onToggle = onToggleFavorite,
                    onSelect = onMultiSelectClick,
                    modifier = Modifier,
                )
            }
        }
    } else {
        // The label asks for notes when books exist and for books when none do.
        emptyStatePanda(
            modifier = modifier.fillMaxSize(),
            text = if (hasBooks) "添加书简" else "添加书籍",
            onClick = onRetryClick,
        )
    }
}

@Composable
fun NoteHistoryPage(
    model: AllNoteViewModel = koinInject()
) {
    // The current activity must be a ComponentActivity, or this cast throws.
    val activity = LocalActivity.current as ComponentActivity
    // Scoped to the activity, not this composable, so it returns the same BookShelfViewModel as
    // other screens of that activity.
    val shelf: BookShelfViewModel = koinViewModel(viewModelStoreOwner = activity)
    // Both flags start false until the flow emits, so the empty state shows first.
    val noteStatus by model.noteStatus.collectAsState(
        NoteStatus(
            false,
            false
        )
    )
    val notes by model.notesState.collectAsState(emptyList())
    val state by model.selectorState.collectAsState(null)
    // Logs the selector state on every recomposition, not only on changes.
    LogHelper.log("[multiSelectState]$state")
    // Keyed on Unit, so init runs once each time the page enters composition, not on
    // recomposition.
    LaunchedEffect(Unit) {
        model.init()
    }
    // Recomputed on each recomposition from the isChecked flags, so the bar always sees the
    // current selection.
    val selected = notes.filter { it.isChecked }
    Column {
        // weight(1f) lets the list fill what is left, so the selection bar below keeps its full
        // height.
        NoteList(
            modifier = Modifier.weight(1f),
            notes = notes,
            state = state,
            hasNotes = noteStatus.hasNotes,
            hasBooks = noteStatus.hasBooks,
            onRefresh = model::onDataChanged,
            onNoteClick = {},
            onNoteLongPress = model::toggleSelection,
            onToggleFavorite = model::updateNote,
            onMultiSelectClick = model::toggleSelection,
            onRetryClick = {
                shelf.retry(
                    noteStatus.hasBooks
                )
            }
        )
        // The slide offsets use the bar's full height, so it moves in from and out below the
        // bottom edge.
        AnimatedVisibility(
            visible = state.isSelectable,
            enter = slideInVertically { it },
            exit = slideOutVertically { it },
        ) {
            NoteSelectionBar(
                selected = selected,
                model = model,
            )
        }
    }
}

/**
 * A note row whose gestures depend on multi-select mode; a checkbox overlays the top end corner
 * only in that mode.
 */
@OptIn(ExperimentalFoundationApi::class)
@Composable
fun NoteItem(
    info: SelectableNoteInfo,
    state: SelectorState?,
    onClick: (SelectableNoteInfo) -> Unit,
    onLongClick: (SelectableNoteInfo) -> Unit,
    onToggle: (SelectableNoteInfo) -> Unit,
    onSelect: (SelectableNoteInfo) -> Unit,
    modifier: Modifier,
) {
    val multiSelect = state.isSelectable
    val checked = info.isChecked
    Box(
        modifier = modifier
            .clip(RoundedCornerShape(12.dp))
            .combinedClickable(
                onLongClick = { if (!multiSelect) onLongClick(info) },
                onDoubleClick = { onToggle(info) },
                // In selection mode a tap toggles the selection instead of opening the note
                onClick = { if (multiSelect) onSelect(info) else onClick(info) },
            )
    ) {
        // NoteContentItem draws the note text with its book name; the Box holds it beneath the
        // checkbox.
        NoteContentItem(
            note = info,
            showBookName = true,
        )
        if (multiSelect) {
            Checkbox(
                checked = checked,
                onCheckedChange = { onSelect(info) },
                modifier = Modifier
                    .padding(8.dp)
                    .align(Alignment.TopEnd)
                    .padding(8.dp)
                    .size(24.dp)
                    .clip(RoundedCornerShape(4.dp))
                    .background(
                        MaterialTheme.colorScheme.surface.copy(alpha = 0.9f),
                        RoundedCornerShape(4.dp)
                    )
            )
        }
    }
}
