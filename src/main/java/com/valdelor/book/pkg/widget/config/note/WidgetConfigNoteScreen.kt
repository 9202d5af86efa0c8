/*
 * Builds the note widget config screen for one widget id. The view model comes from Koin and is
 * initialised for that id, and its config, book and tag flows are collected as Compose state. Most
 * event handlers are remembered callback objects built over the view model, the activity result
 * launchers or the sheet visibility flag. Tags and fonts come back through activity results, while
 * books are chosen in a modal sheet. The config, the current book and tag names and all handlers
 * are passed to WidgetConfigScreen.
 */
package com.valdelor.book.pkg.widget.config.note

import androidx.activity.compose.LocalActivity
import androidx.activity.compose.rememberLauncherForActivityResult
import androidx.activity.result.contract.ActivityResultContracts
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.fragment.app.FragmentActivity

import com.blankj.utilcode.util.ActivityUtils
import com.valdelor.book.pkg.compose.dialog.ModalSurface
import com.valdelor.book.pkg.ui.book.status.StatusLambda

import org.koin.androidx.compose.koinViewModel

object WidgetConfigNoteScreen {

    @JvmStatic
    @Composable
    fun Content(widgetId: Int, onBackClick: () -> Unit) {
        val viewModel: WidgetConfigNoteViewModel = koinViewModel()
        // Because remember is keyed on widgetId, init runs once per id rather than on every
        // recomposition.
        remember(widgetId) {
            viewModel.init(widgetId)
        }
        val widgetConfigState = viewModel.widgetConfig.collectAsState()
        val booksState = viewModel.books.collectAsState()
        val tagsState = viewModel.tags.collectAsState()
        val coroutineScope = rememberCoroutineScope()
        // When the composition's activity is not a FragmentActivity, the top activity is used
        // instead. This activity is handed to the font and tag handlers together with their
        // launchers.
        val activity = (LocalActivity.current as? FragmentActivity)
            ?: (ActivityUtils.getTopActivity() as FragmentActivity)
        // Visibility flag of the book sheet, shared by the modal, its content and the
        // show-selector handler.
        val showBookSelector = remember { mutableStateOf(false) }
        // Registered but never launched here; books are picked in the bottom sheet.
        rememberLauncherForActivityResult(
            ActivityResultContracts.StartActivityForResult(),
            remember(viewModel) { NoteConfigCallback(viewModel, 3) }
        )
        val tagLauncher = rememberLauncherForActivityResult(
            ActivityResultContracts.StartActivityForResult(),
            remember(viewModel) { NoteConfigCallback(viewModel, 0) }
        )
        val fontLauncher = rememberLauncherForActivityResult(
            ActivityResultContracts.StartActivityForResult(),
            remember(viewModel) { NoteConfigCallback(viewModel, 4) }
        )

        // ModalSurface takes the flag as its visibility, along with a lambda over the same flag.
        // The sheet content gets booksState, so the picker starts from the current selection.
        ModalSurface(
                showBookSelector.value,
                remember { SetStateTrueLambda(showBookSelector, 4) } as () -> Unit
            ) {
                BookSelectSheetContent(viewModel, booksState, showBookSelector)
            }

        // The screen receives only names, which is why the removal handlers in NoteConfigCallback
        // look items up by name.
        val value = booksState.value
        val value2 = tagsState.value
        val onDone = remember(coroutineScope, viewModel, onBackClick) {
            NoteActionLambda(coroutineScope, 0, viewModel, onBackClick)
        }
        val onOrderChange = remember(viewModel) { NoteConfigCallback(viewModel, 5) }
        val onStyleChange = remember(viewModel) { NoteConfigCallback(viewModel, 6) }
        val onFontSizeChange = remember(viewModel) { NoteConfigCallback(viewModel, 7) }
        val onLineSpacingChange = remember(viewModel) { NoteConfigCallback(viewModel, 8) }
        val onFontPick = remember(fontLauncher, activity) { StatusLambda(24, fontLauncher, activity) }
        val onShowBookSelector = remember { SetStateTrueLambda(showBookSelector, 5) }
        val onBookRemove = remember(viewModel) { NoteConfigCallback(viewModel, 1) }
        val onTagsClick = remember(tagLauncher, activity, tagsState) {
            NoteActionLambda(tagLauncher, 3, activity, tagsState)
        }
        val onTagRemove = remember(viewModel) { NoteConfigCallback(viewModel, 2) }
        val onHasNotesChange = remember(viewModel) { NoteConfigCallback(viewModel, 9) }
        // caseId 10 reaches the else branch of NoteConfigCallback, which sets the tag filter (AND).
        val onHasImagesChange = remember(viewModel) { NoteConfigCallback(viewModel, 10) }
        val onRefresh = remember(viewModel) { NoteRefreshLambda(viewModel, 0) }
        // Arguments are positional, so their order decides which control ends up triggering which
        // caseId.
        WidgetConfigScreen(
                widgetConfigState.value,
                value.map { it.name },
                value2.map { it.name },
                onBackClick,
                onDone as () -> Unit,
                onOrderChange,
                onStyleChange,
                onFontSizeChange,
                onLineSpacingChange,
                onFontPick as (String) -> Unit,
                onShowBookSelector as () -> Unit,
                onBookRemove,
                onTagsClick as () -> Unit,
                onTagRemove,
                onHasNotesChange,
                onHasImagesChange,
                onRefresh as () -> Unit
            )
    }
}
