package com.valdelor.book.pkg.ui.main.memory

import androidx.compose.ui.graphics.Color
import com.valdelor.panda.shared.domain.note.NoteReviewBackground
import com.valdelor.panda.shared.viewmodel.main.memory.MemoryViewModel

// Sets the font size in the review filter and reloads the notes.
internal fun ratingChangeHandler(viewModel: MemoryViewModel): (Float) -> Unit {
    return { rating ->
        val filterFlow = viewModel.noteReviewFilter
        // The filter is written before refreshNotes, so the reload starts after the new rating
        // is in place.
        filterFlow.value = filterFlow.value.copy(fontSize = rating.toInt())
        viewModel.refreshNotes()
    }
}

// Sets the line height in the review filter and reloads the notes.
internal fun startRatingChangeHandler(viewModel: MemoryViewModel): (Float) -> Unit {
    return { startRating ->
        val filterFlow = viewModel.noteReviewFilter
        // Same order as ratings: update the filter first, then reload.
        filterFlow.value = filterFlow.value.copy(fontLineHeight = startRating)
        viewModel.refreshNotes()
    }
}

// Sets the background in the review filter and reloads the notes.
internal fun backgroundChangeHandler(viewModel: MemoryViewModel): (Color) -> Unit {
    return { color ->
        val filterFlow = viewModel.noteReviewFilter
        // The copy keeps every other filter field and replaces only the background.
        filterFlow.value = filterFlow.value.copy(background = when (color) { Color.White -> NoteReviewBackground.WHITE; Color.Black -> NoteReviewBackground.BLACK; else -> NoteReviewBackground.RANDOM_COLOR })
        viewModel.refreshNotes()
    }
}

// Saves the returned text as a remark.
fun remarkHandler(viewModel: MemoryViewModel): (String) -> Unit {
    return { text ->
        viewModel.saveRemark(text)
    }
}
