package com.valdelor.book.pkg.ui.main.memory

import com.valdelor.panda.shared.domain.note.NoteReviewBackground
import com.valdelor.panda.shared.viewmodel.main.memory.MemoryViewModel

// Sets the rating in the review filter and reloads the notes.
internal fun ratingChangeHandler(viewModel: MemoryViewModel): (Int) -> Unit {
    return { rating ->
        val filterFlow = viewModel.mutableReviewFilter
        // The filter is written before loadReviewNotes, so the reload starts after the new rating
        // is in place.
        filterFlow.value = filterFlow.value.copy(rating = rating)
        viewModel.loadReviewNotes()
    }
}

// Sets the start rating in the review filter and reloads the notes.
internal fun startRatingChangeHandler(viewModel: MemoryViewModel): (Float) -> Unit {
    return { startRating ->
        val filterFlow = viewModel.mutableReviewFilter
        // Same order as ratings: update the filter first, then reload.
        filterFlow.value = filterFlow.value.copy(startRating = startRating)
        viewModel.loadReviewNotes()
    }
}

// Sets the background in the review filter and reloads the notes.
internal fun backgroundChangeHandler(viewModel: MemoryViewModel): (NoteReviewBackground) -> Unit {
    return {
        val filterFlow = viewModel.mutableReviewFilter
        // The copy keeps every other filter field and replaces only the background.
        filterFlow.value = filterFlow.value.copy(background = it)
        viewModel.loadReviewNotes()
    }
}

// Saves the returned text as a remark.
fun remarkHandler(viewModel: MemoryViewModel): (String) -> Unit {
    return { text ->
        viewModel.saveRemark(text)
    }
}
