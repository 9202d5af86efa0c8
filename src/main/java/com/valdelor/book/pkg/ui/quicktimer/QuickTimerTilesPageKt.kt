package com.valdelor.book.pkg.ui.quicktimer

import androidx.activity.compose.LocalActivity
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Scaffold
import androidx.compose.runtime.Composable
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.setValue
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import com.blankj.utilcode.util.ActivityUtils
import com.valdelor.book.pkg.compose.dialog.ModalSurface
import com.valdelor.panda.shared.base.app.AppBookViewModel
import com.valdelor.panda.shared.domain.book.Book
import com.valdelor.panda.shared.domain.quicktimer.QuickTimerTileConfig
import picker.rememberBookPickerLauncher
import kotlin.collections.Map
import kotlin.collections.associateBy
import org.koin.compose.koinInject
import storage.KeyValueStore

/**
 * Quick-timer tiles page: holds the [QuickTimerTileConfig] read from [KeyValueStore] in Compose
 * state and owns the per-slot dialog and the book picker.
 */
@Composable
internal fun QuickTimerTilesPage(
    onBackClick: () -> Unit,
    keyValueStore: KeyValueStore = koinInject(),
    bookViewModel: AppBookViewModel = koinInject(),
) {
    // Falls back to the top activity when the composition has no FragmentActivity.
    val activity = LocalActivity.current as? FragmentActivity
        ?: ActivityUtils.getTopActivity() as FragmentActivity
    val books by bookViewModel.books.collectAsStateWithLifecycle()
    val isLoading by bookViewModel.loading.collectAsStateWithLifecycle()

    // Initial config read straight from the store.
    var config by remember { mutableStateOf<QuickTimerTileConfig?>(keyValueStore.get()) }

    // Slot a picked book goes to once the picker returns.
    var pendingTarget by remember { mutableStateOf<Int?>(null) }
    // Slot the open dialog targets; null while the dialog is closed.
    var pickerSlot by remember { mutableStateOf<Int?>(null) }
    // Rebuilt only when books changes; its keys are the set of live book ids used for pruning.
    val byId = remember(books) {
        books.associateBy { it.id }
    }

    val launchBookPicker = rememberBookPickerLauncher { book ->
        val slot = pendingTarget
        // With no pending slot, the picked book is ignored.
        if (slot != null) {
            // Bind on the freshest store value, then push it back into the UI state.
            val updated = keyValueStore
                .update { bindBookToSlot(it, slot, book.id) }
            config = updated
        }
        // Cleared even when no slot was set, so a later pick can never land in a stale slot.
        pendingTarget = null
    }

    // Load the book list unless a load is already running.
    LaunchedEffect(Unit) {
        // isLoading is read once, at first composition.
        if (!isLoading) bookViewModel.init()
    }

    // Once loading settles, drop bindings to books that no longer exist.
    LaunchedEffect(isLoading, books) {
        if (!isLoading) {
            // Skipped while loading, so bindings are never pruned against a book list that is
            // still being filled. This reruns whenever isLoading or books changes, and the pruned
            // result is written back to the store.
            config = keyValueStore.update { removeMissingBooks(it, byId.keys) }
        }
    }

    // While pickerSlot is null, show is false and slot falls back to 1 only to satisfy the Int
    // parameter.
    QuickTimerDialog(
        show = pickerSlot != null,
        slot = (pickerSlot ?: 1),
        onDismiss = { pickerSlot = null },
        onBind = { slot ->
            pendingTarget = slot
            pickerSlot = null
            launchBookPicker.launch(Unit)
        },
        onClear = { slot ->
            config = keyValueStore.update { clearSlot(it, slot) }
            pickerSlot = null
        },
        onAdd = { slot ->
            pickerSlot = null
            requestAddTile(activity, slot)
        }
    )

    QuickTimerTilesContent(
        config = config,
        books = byId,
        onBackClick = onBackClick,
        onBind = { slot ->
            if (config?.isBound(slot) == true) {
                // A bound slot opens the dialog (rebind, clear or add tile); an unbound slot goes
                // straight to the picker.
                pickerSlot = slot
            } else {
                // The slot must be stored before launching, because the picker callback reads
                // pendingTarget to know where the book goes.
                pendingTarget = slot
                launchBookPicker.launch(Unit)
            }
        },
        onClear = { slot -> clearTile(activity, slot) }
    )
}

@Composable
private fun QuickTimerTilesContent(
    config: QuickTimerTileConfig?,
    books: Map<Long, Book>,
    onBackClick: () -> Unit,
    onBind: (Int) -> Unit,
    onClear: (Int) -> Unit,
) {
    Scaffold(
        topBar = { QuickTimerTopBar(onBackClick = onBackClick) },
        containerColor = MaterialTheme.colorScheme.background,
    ) { padding ->
        QuickTimerTileList(
            config = config,
            books = books,
            onBind = onBind,
            onClear = onClear,
            contentPadding = padding,
        )
    }
}

@Composable
private fun QuickTimerDialog(
    show: Boolean,
    slot: Int,
    onDismiss: () -> Unit,
    onBind: (Int) -> Unit,
    onClear: (Int) -> Unit,
    onAdd: (Int) -> Unit,
) {
    ModalSurface(show = show, onDismiss = onDismiss) {
        QuickTimerSheetContent(slot = slot, onBind = onBind, onClear = onClear, onAdd = onAdd)
    }
}
