/*
 * Shows the notes under one tag, lets the user rename or delete that tag, and lets the user act on
 * a multi-note selection. TagNoteRoute collects the view model's flows and re-initialises the view
 * model for the tag on each resume. It also turns every user action into a view-model call.
 * TagNoteContent holds no note data of its own; it only tracks which dialog or menu is open and
 * hands the selection state down to the top bar and the list. Renaming the tag, deleting the tag
 * and removing notes each pass through a confirm dialog before their callback runs.
 */
package com.valdelor.book.pkg.ui.main.note.tag

import androidx.compose.foundation.ExperimentalFoundationApi
import androidx.compose.foundation.background
import androidx.compose.foundation.combinedClickable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.AlertDialog
import androidx.compose.material3.Checkbox
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.OutlinedTextField
import androidx.compose.material3.Scaffold
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.DisposableEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver
import androidx.lifecycle.compose.LocalLifecycleOwner
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import com.valdelor.book.pkg.R
import com.valdelor.panda.shared.domain.note.SelectableNoteInfo
import com.valdelor.panda.shared.domain.tag.Tag
import com.valdelor.panda.shared.viewmodel.note.TagNoteViewModel
import com.valdelor.book.pkg.ui.widget.compose.note.NoteItem
import kotlinx.coroutines.launch
import org.koin.androidx.compose.koinViewModel
import selection.isAllSelected
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Check
import androidx.compose.material.icons.filled.CheckCircle
import androidx.compose.material.icons.filled.MoreVert
import androidx.compose.material3.DropdownMenu
import androidx.compose.material3.DropdownMenuItem
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.runtime.MutableState
import app.ui.util.TopBarWithTitle
import com.valdelor.book.pkg.ui.chart.widget.chart.ActionDispatcher
import com.valdelor.panda.shared.domain.selector.isSelectable

/**
 * Lays out the top bar and the list in a Scaffold and draws up to three confirm dialogs above
 * them. A child callback raises each dialog's flag, and the flag is cleared by either button or by
 * dismissal. Each OK button calls the outer callback first and then closes the dialog, so the
 * callback receives the dialog's final state.
 */
@Composable
fun TagNoteContent(
    tag: Tag?,
    notes: List<SelectableNoteInfo>,
    selecting: Boolean,
    selectedCount: Int,
    loading: Boolean,
    editable: Boolean,
    onBackClick: () -> Unit,
    onEditTag: (String) -> Unit,
    onDeleteTag: () -> Unit,
    onNoteClick: (SelectableNoteInfo) -> Unit,
    onNoteLongPress: (SelectableNoteInfo) -> Unit,
    onMultiSelectClick: (SelectableNoteInfo) -> Unit,
    onToggleFavorite: (SelectableNoteInfo) -> Unit,
    onCopy: () -> Unit,
    onAddToTag: () -> Unit,
    onAddToCollect: () -> Unit,
    onCancelSelect: () -> Unit,
    onToggleSelectAll: () -> Unit,
    onRemove: () -> Unit,
    onDelete: () -> Unit,
) {
    // These flags use remember with no key, so an open dialog survives new tag or note values.
    // Because they are not stored with rememberSaveable, they reset when the composition is
    // recreated.
    val isEditTagDialogDisplayed = remember { mutableStateOf(false) }
    val isDeleteTagDialogDisplayed = remember { mutableStateOf(false) }
    val isRemoveNoteDialogDisplayed = remember { mutableStateOf(false) }
    // This state is held here, but only TagNoteTopBar opens and closes the menu, because it
    // receives the MutableState itself.
    val isExtendedMenuDisplayed = remember { mutableStateOf(false) }
    // Starts with the tag's name and lives above the dialog, so reopening the edit dialog shows
    // the last typed text until the tag changes. Confirming passes whatever it holds, including an
    // empty string.
    val content = remember(tag) { mutableStateOf(tag?.name.orEmpty()) }

    // The Scaffold's content padding is passed on to TagNoteList, so the first row starts below
    // the top bar instead of underneath it.
    Scaffold(
        topBar = {
            TagNoteTopBar(
                tag = tag,
                selecting = selecting,
                selectedCount = selectedCount,
                loading = loading,
                isExtendedMenuDisplayed = isExtendedMenuDisplayed,
                content = content,
                onBackClick = onBackClick,
                onEditClick = { isEditTagDialogDisplayed.value = true },
                onDeleteClick = { isDeleteTagDialogDisplayed.value = true },
                onCancelSelect = onCancelSelect,
                onToggleSelectAll = onToggleSelectAll,
            )
        },
        containerColor = MaterialTheme.colorScheme.background,
    ) { padding ->
        TagNoteList(
            notes = notes,
            padding = padding,
            selecting = selecting,
            selectedCount = selectedCount,
            editable = editable,
            onNoteClick = onNoteClick,
            onNoteLongPress = onNoteLongPress,
            onMultiSelectClick = onMultiSelectClick,
            onToggleFavorite = onToggleFavorite,
            onCopy = onCopy,
            onAddToTag = onAddToTag,
            onAddToCollect = onAddToCollect,
            onRemoveClick = { isRemoveNoteDialogDisplayed.value = true },
            onDelete = onDelete,
        )
    }

    // OK sends the current text to onEditTag and then closes the dialog. If the tag is null at
    // that moment, TagNoteRoute drops the name.
    if (isEditTagDialogDisplayed.value) {
        AlertDialog(
            onDismissRequest = { isEditTagDialogDisplayed.value = false },
            confirmButton = {
                TextButton(onClick = {
                    onEditTag(content.value)
                    isEditTagDialogDisplayed.value = false
                }) {
                    Text(text = stringResource(android.R.string.ok))
                }
            },
            dismissButton = {
                TextButton(onClick = { isEditTagDialogDisplayed.value = false }) {
                    Text(text = stringResource(android.R.string.cancel))
                }
            },
            title = { Text(text = stringResource(R.string.tag_edit)) },
            text = {
                OutlinedTextField(
                    value = content.value,
                    onValueChange = { content.value = it },
                )
            },
        )
    }
    // This dialog only guards onDeleteTag. In TagNoteRoute that callback deletes the tag and then
    // navigates back.
    if (isDeleteTagDialogDisplayed.value) {
        AlertDialog(
            onDismissRequest = { isDeleteTagDialogDisplayed.value = false },
            confirmButton = {
                TextButton(onClick = {
                    onDeleteTag()
                    isDeleteTagDialogDisplayed.value = false
                }) {
                    Text(text = stringResource(android.R.string.ok))
                }
            },
            dismissButton = {
                TextButton(onClick = { isDeleteTagDialogDisplayed.value = false }) {
                    Text(text = stringResource(android.R.string.cancel))
                }
            },
            title = { Text(text = stringResource(R.string.tag_delete)) },
            text = { Text(text = stringResource(R.string.tag_delete_confirm)) },
        )
    }
    // Remove works on the current selection as a whole, so nothing about which notes are chosen
    // passes through this dialog. It opens from the list's remove action.
    if (isRemoveNoteDialogDisplayed.value) {
        AlertDialog(
            onDismissRequest = { isRemoveNoteDialogDisplayed.value = false },
            confirmButton = {
                TextButton(onClick = {
                    onRemove()
                    isRemoveNoteDialogDisplayed.value = false
                }) {
                    Text(text = stringResource(android.R.string.ok))
                }
            },
            dismissButton = {
                TextButton(onClick = { isRemoveNoteDialogDisplayed.value = false }) {
                    Text(text = stringResource(android.R.string.cancel))
                }
            },
            title = { Text(text = stringResource(R.string.note_remove)) },
            text = { Text(text = stringResource(R.string.note_remove_confirm)) },
        )
    }
}

/**
 * While selecting, the bar counts the selection, leaves it and selects all (its mark filled once
 * all are selected); otherwise it shows the tag's name with a menu to edit or delete the tag.
 */
@Composable
private fun TagNoteTopBar(
    tag: Tag?,
    selecting: Boolean,
    selectedCount: Int,
    loading: Boolean,
    isExtendedMenuDisplayed: MutableState<Boolean>,
    content: MutableState<String>,
    onBackClick: () -> Unit,
    onEditClick: () -> Unit,
    onDeleteClick: () -> Unit,
    onCancelSelect: () -> Unit,
    onToggleSelectAll: () -> Unit,
) {
    // The bar depends only on the selecting flag, so selecting with selectedCount at zero still
    // shows the selection bar with a zero count.
    if (selecting) {
        // Here the back arrow calls onCancelSelect, so it leaves selection mode rather than the
        // screen.
        TopBarWithTitle(title = "已选择$selectedCount", onBackClick = onCancelSelect) {
            IconButton(onClick = onToggleSelectAll) {
                // loading carries TagNoteRoute's all-selected flag, so the icon shows the state
                // that the next tap will invert through onToggleSelectAll.
                Icon(if (loading) Icons.Default.CheckCircle else Icons.Default.Check, contentDescription = null)
            }
        }
    } else {
        // A null tag gives an empty title, but the menu still opens, and a rename confirmed then
        // is dropped in TagNoteRoute.
        TopBarWithTitle(title = tag?.name.orEmpty(), onBackClick = onBackClick) {
            IconButton(onClick = { isExtendedMenuDisplayed.value = true }) {
                Icon(Icons.Default.MoreVert, contentDescription = null)
            }
            DropdownMenu(
                expanded = isExtendedMenuDisplayed.value,
                onDismissRequest = { isExtendedMenuDisplayed.value = false },
            ) {
                // Each item closes the menu before raising its dialog flag, so the menu is already
                // closed when the dialog appears.
                DropdownMenuItem(
                    text = { Text(text = stringResource(R.string.tag_edit)) },
                    onClick = {
                        isExtendedMenuDisplayed.value = false
                        onEditClick()
                    },
                )
                DropdownMenuItem(
                    text = { Text(text = stringResource(R.string.tag_delete)) },
                    onClick = {
                        isExtendedMenuDisplayed.value = false
                        onDeleteClick()
                    },
                )
            }
        }
    }
}

/**
 * Wraps NoteItem with gesture handling that depends on selected. A long press calls onLongPress
 * only when the row is not selected. A double tap always calls onSelectChange. A single tap calls
 * onToggleFavorite when selected and onClick otherwise. Because onDoubleClick is set,
 * combinedClickable waits out the double-tap timeout before it delivers a single tap. The checkbox
 * appears only when the row is selected. It reflects info.isChecked and also routes changes to
 * onToggleFavorite, so tapping the row and tapping the box do the same thing. For example, tapping
 * a selected row once calls onToggleFavorite(info) and never onClick.
 */
@OptIn(ExperimentalFoundationApi::class)
@Composable
private fun SelectableNoteItem(
    info: SelectableNoteInfo,
    selected: Boolean,
    onClick: (SelectableNoteInfo) -> Unit,
    onLongPress: (SelectableNoteInfo) -> Unit,
    onSelectChange: (SelectableNoteInfo) -> Unit,
    onToggleFavorite: (SelectableNoteInfo) -> Unit,
    modifier: Modifier,
) {
    val checked = info.isChecked
    // The clip comes before combinedClickable, so the press ripple is confined to the 12dp rounded
    // corners.
    Box(
        modifier = modifier
            .clip(RoundedCornerShape(12.dp))
            .combinedClickable(
                onLongClick = { if (!selected) onLongPress(info) },
                onDoubleClick = { onSelectChange(info) },
                onClick = { if (selected) onToggleFavorite(info) else onClick(info) },
            ),
    ) {
        NoteItem(info, Modifier, true)
        if (selected) {
            // The clip comes before the background with the same 4dp shape, so the 0.9-alpha
            // surface fill behind the box keeps rounded corners over the note.
            Checkbox(
                checked = checked,
                onCheckedChange = { onToggleFavorite(info) },
                modifier = Modifier
                    .padding(8.dp)
                    .align(Alignment.TopEnd)
                    .padding(8.dp)
                    .size(24.dp)
                    .clip(RoundedCornerShape(4.dp))
                    .background(
                        MaterialTheme.colorScheme.surface.copy(alpha = 0.9f),
                        RoundedCornerShape(4.dp),
                    ),
            )
        }
    }
}

/** A tag-page row for the lazy list's row content (TagListItemContent kind 1). */
@Composable
internal fun TagNoteRow(
    info: SelectableNoteInfo,
    selected: Boolean,
    onClick: (SelectableNoteInfo) -> Unit,
    onLongPress: (SelectableNoteInfo) -> Unit,
    onSelectChange: (SelectableNoteInfo) -> Unit,
    onToggleFavorite: (SelectableNoteInfo) -> Unit,
    modifier: Modifier,
) = SelectableNoteItem(info, selected, onClick, onLongPress, onSelectChange, onToggleFavorite, modifier)

/**
 * Binds TagNoteContent to TagNoteViewModel. State comes from five flows collected with
 * collectAsStateWithLifecycle, which by default stops collecting below STARTED. Each callback
 * becomes one of three things: a direct view-model call, a coroutine in the composition's scope,
 * or an action built by NoteTagActions or ActionDispatcher.
 */
@Composable
fun TagNoteRoute(
    tagId: String,
    onBackClick: () -> Unit,
    viewModel: TagNoteViewModel = koinViewModel(),
) {
    val notes by viewModel.selectedNotesFlow.collectAsStateWithLifecycle()
    val tag by viewModel.tag.collectAsStateWithLifecycle()
    val selectorState by viewModel.selectorState.collectAsStateWithLifecycle()
    val selectedCount by viewModel.selectedCount.collectAsStateWithLifecycle()
    val editable by viewModel.allCheckedFavoriteFlow.collectAsStateWithLifecycle()
    val lifecycleOwner = LocalLifecycleOwner.current
    val coroutineScope = rememberCoroutineScope()
    // This is recomputed from selectorState on every recomposition. It drives both the top bar's
    // mode and what the back arrow does.
    val selecting = selectorState.isSelectable()

    // The effect is keyed on lifecycleOwner and tagId, so a new id disposes the old observer and
    // registers a fresh one. An observer added to a lifecycle that is already RESUMED receives the
    // events up to ON_RESUME straight away. So init runs on first composition and again after each
    // later resume, such as when the app returns to the foreground.
    DisposableEffect(lifecycleOwner, tagId) {
        val observer = LifecycleEventObserver { _, event ->
            if (event == Lifecycle.Event.ON_RESUME) {
                // tagId is passed through as is.
                viewModel.init(tagId)
            }
        }
        lifecycleOwner.lifecycle.addObserver(observer)
        // Removing the observer when the composition leaves stops init from being called for a
        // screen that is no longer shown.
        onDispose { lifecycleOwner.lifecycle.removeObserver(observer) }
    }

    // This value is passed down as loading for the icon. onToggleSelectAll does not reuse it; it
    // reads the delegated state again when tapped, so it negates the current value.
    val allSelected = selectorState.isAllSelected()

    // A long press toggles a note only outside selection mode, while the multi-select path always
    // toggles. So with selecting true, long-pressing a note leaves the selection unchanged, and
    // only the double-tap path can deselect a note.
    TagNoteContent(
        tag = tag,
        notes = notes,
        selecting = selecting,
        selectedCount = selectedCount as Int,
        loading = allSelected,
        editable = editable,
        // While selecting, back leaves selection mode instead of the screen
        onBackClick = { if (selecting) viewModel.onSelectionExited() else onBackClick() },
        onEditTag = { name -> tag?.let { coroutineScope.launch { viewModel.renameTag(it, name) } } },
        onDeleteTag = {
            coroutineScope.launch {
                // onBackClick runs only after deleteTag returns, and runs even when tag is
                // null. The launch uses the composition's scope, so leaving the screen first
                // cancels both.
                tag?.let { viewModel.deleteTag(it) }
                onBackClick()
            }
        },
        onNoteClick = { ActionDispatcher(27)(it.note.id) },
        onNoteLongPress = { note -> if (!selecting) viewModel.toggleSelection(note) },
        onMultiSelectClick = { note -> viewModel.toggleSelection(note) },
        onToggleFavorite = { note -> viewModel.updateNote(note) },
        onCopy = NoteTagActions(viewModel, 0),
        onAddToTag = NoteTagActions(viewModel, 1),
        onAddToCollect = NoteTagActions(viewModel, 2),
        onCancelSelect = { viewModel.onSelectionExited() },
        onToggleSelectAll = { viewModel.onAllSelectedChanged(!selectorState.isAllSelected()) },
        onRemove = { viewModel.removeSelectedNotesFromTag() },
        onDelete = NoteTagActions(viewModel, 5),
    )
}
