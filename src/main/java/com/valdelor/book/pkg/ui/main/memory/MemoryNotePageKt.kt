/*
 * Shows the memory notes as a swipeable card stack. A refresh is requested once, on entering
 * composition, if the list starts empty, and the card index is written back as the selected note.
 */
package com.valdelor.book.pkg.ui.main.memory

import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.remember
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import app.paging.SwipeLazyCache
import com.elnerel.backend.NotesPager
import com.valdelor.book.pkg.ui.chart.widget.chart.ActionDispatcher
import com.valdelor.panda.shared.viewmodel.main.memory.MemoryViewModel
import org.koin.compose.koinInject

@Composable
fun MemoryNotePage() {
    val viewModel: MemoryViewModel = koinInject()

    val notes = viewModel.notes.collectAsStateWithLifecycle()

    LaunchedEffect(Unit) {
        if (notes.value.isEmpty()) {
            viewModel.refreshNotes()
        }
    }

    // Card stack over the current notes, rebuilt whenever the list changes
    val cardState = remember(notes.value) { SwipeLazyCache { notes.value.size } }

    // Keyed on the index, so each swipe relaunches it and reports the new position.
    LaunchedEffect(cardState.currentIndex()) {
        viewModel.setSelectedNoteIndex(cardState.currentIndex())
    }

    // The counter clamps the index to the last note before adding one: 4 notes at index 4 read "4
    // / 4", and an empty list reads "0 / 0".
    NotesPager(
        notes.value,
        cardState,
        "${cardState.currentIndex().coerceAtMost(notes.value.size - 1) + 1} / ${notes.value.size}",
        { cardState.goBack() },
        { cardState.reset(notes.value.size) },
        { ActionDispatcher(14)(it.note.id) },
    )
}
