/*
 * Shows the favourite notes as a list that can switch into multi-select mode. NoteSelectionScreen
 * reads the view model's state flows and refreshes the notes whenever the screen resumes. It then
 * passes that state and a set of callbacks down to NoteSelectionContent. NoteSelectionContent
 * builds the top bar and hands the list and the remaining callbacks to TagListScaffold.
 * SelectableNoteItem draws one note card, handles its gestures and overlays a checkbox in
 * selection mode, and FavoriteNoteRow forwards its arguments to it unchanged.
 */
package com.valdelor.book.pkg.ui.main.note.tag

import androidx.compose.foundation.background
import androidx.compose.foundation.combinedClickable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Checkbox
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Scaffold
import androidx.compose.runtime.Composable
import androidx.compose.runtime.DisposableEffect
import androidx.compose.runtime.getValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.unit.dp
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.compose.LocalLifecycleOwner
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import com.valdelor.book.pkg.ui.widget.compose.note.NoteItem
import com.valdelor.panda.shared.domain.note.SelectableNoteInfo
import com.valdelor.panda.shared.viewmodel.note.NoteFavoriteViewModel
import org.koin.androidx.compose.koinViewModel
import com.valdelor.panda.shared.domain.selector.isSelectable
import com.valdelor.panda.shared.domain.selector.SelectorState
import com.valdelor.book.pkg.domain.selector.isSelecting
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Check
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import app.ui.util.TopBarWithTitle
import com.valdelor.book.pkg.ui.chart.widget.chart.ActionDispatcher

/**
 * Maps gestures to callbacks. A long press calls onClick, but only when the item is not
 * selectable. A double tap always calls onLongClick. When selectable, a tap and the checkbox both
 * call onCheckedChange, so the two ways of checking an item stay consistent.
 */
@Composable
private fun SelectableNoteItem(
    info: SelectableNoteInfo,
    selectable: Boolean,
    onToggle: (SelectableNoteInfo) -> Unit,
    onClick: (SelectableNoteInfo) -> Unit,
    onLongClick: (SelectableNoteInfo) -> Unit,
    onCheckedChange: (SelectableNoteInfo) -> Unit,
    modifier: Modifier = Modifier,
) {
    // The checked state comes from the note info alone, so the box changes only when the caller
    // supplies a new info with a different isChecked.
    val checked = info.isChecked
    Box(
        modifier=modifier
            .clip(RoundedCornerShape(12.dp))
            .combinedClickable(
                onLongClick = { if (!selectable) onClick(info) },
                onDoubleClick = { onLongClick(info) },
                // In selection mode a tap toggles the check state instead of opening the note
                onClick = { if (selectable) onCheckedChange(info) else onToggle(info) },
            )
    ) {
        NoteItem(
            note = info,
            showBookName = true,
        )

        // The checkbox is drawn only in selectable mode, which is how the card shows it can be
        // checked.
        if (selectable) {
            // The two 8.dp paddings sit on either side of align, so the 24.dp box ends up 16.dp in
            // from the card's top-end corner.
            Checkbox(
                checked = checked,
                onCheckedChange = { onCheckedChange(info) },
                modifier = Modifier
                    .padding(8.dp)
                    .align(Alignment.TopEnd)
                    .padding(8.dp)
                    .size(24.dp)
                    .clip(RoundedCornerShape(4.dp))
                    .background(
                        MaterialTheme.colorScheme.surface.copy(alpha = 0.9f),
                        RoundedCornerShape(4.dp)
                    ),
            )
        }
    }
}

/** A favourites-page row for the lazy list's row content (TagListItemContent kind 0). */
@Composable
internal fun FavoriteNoteRow(
    info: SelectableNoteInfo,
    selectable: Boolean,
    onToggle: (SelectableNoteInfo) -> Unit,
    onClick: (SelectableNoteInfo) -> Unit,
    onLongClick: (SelectableNoteInfo) -> Unit,
    onCheckedChange: (SelectableNoteInfo) -> Unit,
    modifier: Modifier,
) = SelectableNoteItem(info, selectable, onToggle, onClick, onLongClick, onCheckedChange, modifier)

/**
 * Stateless content that passes callbacks to TagListScaffold under that scaffold's own parameter
 * names. onNoteLongPress goes to onItemDelete, onToggleFavorite to onItemMove and
 * onMultiSelectClick to onItemCopy. onCopy, onAddToTag, onAddToCollect and onDelete go to the
 * header, footer, retry and empty actions. The header appears only when editable is true.
 */
@Composable
fun NoteSelectionContent(
    notes: List<SelectableNoteInfo>,
    enabled: Boolean,
    count: Int,
    selectable: Boolean,
    editable: Boolean,
    onBackClick: () -> Unit,
    onNoteClick: (SelectableNoteInfo) -> Unit,
    onNoteLongPress: (SelectableNoteInfo) -> Unit,
    onMultiSelectClick: (SelectableNoteInfo) -> Unit,
    onToggleFavorite: (SelectableNoteInfo) -> Unit,
    onCopy: () -> Unit,
    onAddToTag: () -> Unit,
    onAddToCollect: () -> Unit,
    onCancelSelect: () -> Unit,
    onToggleSelectAll: () -> Unit,
    onDelete: () -> Unit
) {
    Scaffold(
        topBar = {
            // While selecting, the bar counts the selection and leaves it; otherwise it counts the
            // favorites and leaves the page.
            if (enabled) {
                // The back arrow here calls onCancelSelect, not onBackClick, so leaving the bar in
                // selection mode only ends the selection.
                TopBarWithTitle(title = "已选择$count", onBackClick = onCancelSelect) {
                    IconButton(onClick = onToggleSelectAll) {
                        Icon(Icons.Default.Check, contentDescription = null)
                    }
                }
            } else {
                TopBarWithTitle(title = "❤️ 收藏(${notes.size})", onBackClick = onBackClick)
            }
        },
        containerColor = MaterialTheme.colorScheme.background,
    ) { paddingValues ->
        TagListScaffold(
            paddingValues = paddingValues,
            tags = notes,
            isTagModeExpanded = enabled,
            onItemClick = onNoteClick,
            onItemDelete = onNoteLongPress,
            onItemMove = onToggleFavorite,
            onItemCopy = onMultiSelectClick,
            showHeader = editable,
            onHeaderAction = onCopy,
            onFooterAction = onAddToTag,
            onRetryAction = onAddToCollect,
            onEmptyAction = onDelete,
        )
    }
}

/**
 * Connects the view model to NoteSelectionContent, with the view model supplied by Koin unless the
 * caller passes one in.
 */
@Composable
fun NoteSelectionScreen(
    onBackClick: () -> Unit, viewModel: NoteFavoriteViewModel = koinViewModel()
) {
    // Each flow is collected with the lifecycle, so collection stops while the screen is below the
    // started state.
    val selectedNotes by viewModel.selectedNotesFlow.collectAsStateWithLifecycle()
    val selectorState by viewModel.selectorStateFlow.collectAsStateWithLifecycle()
    val selectedCount by viewModel.selectedCountFlow.collectAsStateWithLifecycle()
    val allCheckedFavorite by viewModel.allCheckedFavoriteFlow.collectAsStateWithLifecycle()
    // selectMode drives the top bar and the expanded list mode, while selectable (computed below)
    // decides whether cards show checkboxes and treat a tap as a check.
    val selectMode = selectorState.isSelecting
    val lifecycleOwner: LifecycleOwner = LocalLifecycleOwner.current
    // Keyed on the lifecycle owner, so a new owner removes the old observer and registers a fresh
    // one. Each ON_RESUME, including returning from another screen, reloads the notes.
    DisposableEffect(lifecycleOwner) {
        val observer = LifecycleEventObserver { _, event ->
            when (event) {
                Lifecycle.Event.ON_RESUME -> {
                    viewModel.refreshNotes()
                }

                Lifecycle.Event.ON_PAUSE -> {

                }

                else -> {}
            }
        }
        lifecycleOwner.lifecycle.addObserver(observer)
        onDispose {
            lifecycleOwner.lifecycle.removeObserver(observer)
        }
    }
    val selectable = selectorState.isSelectable
    // selectedCount is cast to Int, and that cast throws if the flow holds any other type.
    NoteSelectionContent(
        notes = selectedNotes,
        enabled = selectMode,
        count = selectedCount as Int,
        selectable = selectable,
        editable = allCheckedFavorite,
        onBackClick = {
            // Back leaves selection mode first before leaving the screen
            if (selectMode) viewModel.onSelectionExited() else onBackClick()
        },
        onNoteClick = { ActionDispatcher(27)(it.note.id) },
        onNoteLongPress = { if (!selectMode) viewModel.toggleSelection(it) },
        onMultiSelectClick = { viewModel.onNoteSelected(it)},
        onToggleFavorite = { viewModel.updateNote(it) },
        onAddToTag = NoteTagActions(viewModel, 1),
        onAddToCollect = NoteTagActions(viewModel, 2),
        onCopy = NoteTagActions(viewModel, 0),
        onCancelSelect = {
            viewModel.onSelectionExited()
        },
        onToggleSelectAll = {
            // Toggle select all or unselect all
            viewModel.setAllSelected(selectorState != SelectorState.ALL_SELECTED)
        },
        onDelete = NoteTagActions(viewModel, 5)
    )
}
