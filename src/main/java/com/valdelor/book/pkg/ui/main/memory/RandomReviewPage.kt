/*
 * Shows the view model's notes in a pager and keeps the pager page and the view model's selected
 * index in step in both directions. Notes, index and filter are collected with lifecycle and, with
 * local flags and a shuffled colour list, are bundled into a RandomReviewUiState. Callbacks are
 * bundled into a RandomReviewActions, and both go to NoteReviewScreen. The notes are reloaded on
 * first composition.
 */
package com.valdelor.book.pkg.ui.main.memory

import androidx.activity.compose.BackHandler
import androidx.compose.foundation.pager.rememberPagerState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.snapshotFlow
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import androidx.fragment.app.FragmentActivity
import com.blankj.utilcode.util.ActivityUtils
import helper.launchTextInput

import app.compose.callbacks.NoteReviewScreen
import app.compose.callbacks.RandomReviewUiState
import app.compose.callbacks.RandomReviewActions as ReviewActions
import launchers.rememberTextEditLauncher as rememberTextResultLauncher
import com.valdelor.book.pkg.ui.main.memory.MemoryColors.presetColorInts as memoryColors
import com.valdelor.panda.shared.viewmodel.main.memory.MemoryViewModel
import kotlinx.coroutines.flow.distinctUntilChanged
import org.koin.compose.koinInject

@Composable
fun RandomReviewPage(onBackClick: () -> Unit) {
    val viewModel = koinInject<MemoryViewModel>()

    val notes = viewModel.notes.collectAsStateWithLifecycle()
    val selectedIndex = viewModel.selectedNoteIndex.collectAsStateWithLifecycle()
    val filter = viewModel.reviewNoteReviewFilter.collectAsStateWithLifecycle()

    val pagerState = rememberPagerState(initialPage = 0) { notes.value.size }
    // A settled page is pushed to the view model. Skipping pages equal to the current index keeps
    // a scroll started by the effect below from writing the same index back.
    LaunchedEffect(pagerState) {
        snapshotFlow { pagerState.settledPage }
            .distinctUntilChanged()
            .collect { page ->
                if (page != selectedIndex.value) {
                    viewModel.setSelectedNoteIndex(page)
                }
            }
    }
    // This restarts on any index or count change. The bound check stops a scroll to a missing
    // page: index 5 with 3 notes waits until the list grows.
    LaunchedEffect(selectedIndex.value, notes.value.size) {
        if (selectedIndex.value < notes.value.size && pagerState.currentPage != selectedIndex.value) {
            pagerState.animateScrollToPage(selectedIndex.value)
        }
    }

    // Keyed on viewModel, the same handler survives recomposition, so returned text always goes to
    // saveRemark.
    val remarkLauncher = rememberTextResultLauncher(remember(viewModel) { remarkHandler(viewModel) })

    // Falls back to a single dark colour when no colours are defined.
    val colorIntValues = remember {
        (if (memoryColors.isEmpty()) listOf(0xFF1A1A2E.toInt()) else memoryColors).shuffled()
    }

    val showFilter = remember { mutableStateOf(false) }
    // showFilter feeds showBookInfo and showDropBackground feeds showConfigDialog in the UI state.
    val showDropBackground = remember { mutableStateOf(false) }

    val uiState = remember(
        notes.value,
        selectedIndex.value,
        colorIntValues,
        filter.value,
        showFilter.value,
        showDropBackground.value
    ) {
        RandomReviewUiState(
            swipeNotes = notes.value,
            currentPosition = selectedIndex.value,
            colors = colorIntValues,
            config = filter.value,
            showBookInfo = showFilter.value,
            showConfigDialog = showDropBackground.value
        )
    }

    // The page callbacks are rebuilt when the notes, onBackClick or the index change; the handlers
    // capture state holders and read them when called.
    val actions = remember(notes.value, onBackClick, selectedIndex.value) {
        ReviewActions(
            onBackClick,
            toggleAction(showFilter),
            setTrueAction(showDropBackground),
            setFalseAction(showDropBackground),
            ratingChangeHandler(viewModel),
            startRatingChangeHandler(viewModel),
            backgroundChangeHandler(viewModel),
            androidx.compose.foundation.gestures.OnClickLambda(notes, 13, selectedIndex, remarkLauncher)::invoke,
            ReviewPageAction(notes, selectedIndex, 0),
            ReviewPageAction(notes, selectedIndex, 1),
            ReviewPageAction(notes, selectedIndex, 2),
            { info -> launchTextInput(remarkLauncher, ActivityUtils.getTopActivity() as FragmentActivity, info.note.thought, "想法") }
        )
    }

    BackHandler {
        onBackClick()
    }

    LaunchedEffect(Unit) {
        viewModel.refreshNotes()
    }

    NoteReviewScreen(pagerState, uiState, actions)
}
