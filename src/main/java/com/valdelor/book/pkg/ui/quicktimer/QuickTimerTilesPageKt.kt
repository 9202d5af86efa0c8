package com.valdelor.book.pkg.ui.quicktimer

import androidx.activity.compose.LocalActivity
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.automirrored.filled.ArrowBack
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.ListItem
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.material3.TopAppBar
import androidx.compose.ui.Modifier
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
import launcher.rememberBookPickerLauncher
import helper.launchBookSelectorWithDefaults
import kotlin.collections.Map
import kotlin.collections.associateBy
import org.koin.compose.koinInject
import com.valdelor.book.pkg.extension.showToast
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
    var config by remember { mutableStateOf<QuickTimerTileConfig?>(keyValueStore.getQuickTimerConfig()) }

    // Slot a picked book goes to once the picker returns.
    var pendingTarget by remember { mutableStateOf<Int?>(null) }
    // Slot the open dialog targets; null while the dialog is closed.
    var pickerSlot by remember { mutableStateOf<Int?>(null) }
    // Rebuilt only when books changes; its keys are the set of live book ids used for pruning.
    val byId = remember(books) {
        books.associateBy { it.id }
    }

    val launchBookPicker = rememberBookPickerLauncher { ids ->
        val slot = pendingTarget
        val bookId = ids.firstOrNull()
        // With no pending slot, the picked book is ignored.
        if (slot != null && bookId != null) {
            // Bind on the freshest store value, then push it back into the UI state.
            val updated = keyValueStore
                .update { bindBookToSlot(it, slot, bookId) }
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
        if (isLoading) {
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
            launchBookSelectorWithDefaults(launchBookPicker, activity)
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
                launchBookSelectorWithDefaults(launchBookPicker, activity)
            }
        },
        onClear = { slot ->
            config = keyValueStore.update { clearSlot(it, slot) }
            clearTile(activity, slot)
        }
    )
}

@Composable
private fun QuickTimerTilesContent(
    config: QuickTimerTileConfig?,
    books: Map<String, Book>,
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
    ModalSurface(show = show, onDismissRequest = onDismiss) {
        QuickTimerSheetContent(0, onBind, slot, onClear, onAdd)(this)
    }
}

/** Applies [change] to the stored quick-timer config, stores the result and returns it. */
private fun KeyValueStore.update(change: (QuickTimerTileConfig) -> QuickTimerTileConfig): QuickTimerTileConfig =
    change(getQuickTimerConfig()).also { saveQuickTimerConfig(it) }

private fun bindBookToSlot(config: QuickTimerTileConfig, slot: Int, bookId: String): QuickTimerTileConfig =
    config.bindBook(slot, bookId)

private fun clearSlot(config: QuickTimerTileConfig, slot: Int): QuickTimerTileConfig =
    config.clear(slot)

/** Clears every slot bound to a book id that is not among [bookIds]. */
private fun removeMissingBooks(config: QuickTimerTileConfig, bookIds: Set<String>): QuickTimerTileConfig =
    config.normalized().slots.fold(config) { updated, slot ->
        if (slot.bookId.isNotEmpty() && slot.bookId !in bookIds) updated.clear(slot.slotIndex) else updated
    }

private fun QuickTimerTileConfig.isBound(slot: Int): Boolean = slot(slot).bookId.isNotEmpty()

/** Asks the system to add the slot's tile and shows the outcome as a toast. */
private fun requestAddTile(activity: FragmentActivity, slot: Int) {
    QuickTimerTileHelper.requestAddTile(activity, slot) { showToast(it) }
}

/** Clears the slot's binding and lets the tiles show it. */
private fun clearTile(activity: FragmentActivity, slot: Int) {
    clearSlotConfig(slot)
    QuickTimerTileHelper.requestTileListeningState(activity)
}

/** The page's top bar: a back arrow and the page title. */
@OptIn(ExperimentalMaterial3Api::class)
@Composable
private fun QuickTimerTopBar(onBackClick: () -> Unit) {
    TopAppBar(
        title = { Text("快捷计时") },
        navigationIcon = {
            IconButton(onClick = onBackClick) {
                Icon(Icons.AutoMirrored.Filled.ArrowBack, contentDescription = null)
            }
        },
    )
}

/**
 * One row per tile slot: the slot's label and the bound book's name, or "未绑定" while the slot is
 * empty or its book is gone. A tap on the row binds; a bound row also offers to clear.
 */
@Composable
private fun QuickTimerTileList(
    config: QuickTimerTileConfig?,
    books: Map<String, Book>,
    onBind: (Int) -> Unit,
    onClear: (Int) -> Unit,
    contentPadding: PaddingValues,
) {
    LazyColumn(contentPadding = contentPadding) {
        items((1..QuickTimerTileConfig.SLOT_COUNT).toList()) { slot ->
            val book = config?.slot(slot)?.bookId?.let { books[it] }
            ListItem(
                headlineContent = { Text(QuickTimerTileHelper.getTileLabel(slot)) },
                supportingContent = { Text(book?.name ?: "未绑定") },
                trailingContent = {
                    if (book != null) {
                        TextButton(onClick = { onClear(slot) }) { Text("清空绑定") }
                    }
                },
                modifier = Modifier.clickable { onBind(slot) },
            )
        }
    }
}
