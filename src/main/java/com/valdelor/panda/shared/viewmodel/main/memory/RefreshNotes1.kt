package com.valdelor.panda.shared.viewmodel.main.memory

import app.ui.util.filterNotes
import com.valdelor.panda.shared.domain.note.NoteOrderType
import com.valdelor.panda.shared.domain.note.SimpleNoteFilter

/**
 * Rebuilds the notes list from every stored note, using the current review filter's books, tags
 * and order, then resets the selection.
 */
suspend fun MemoryViewModel.refreshNotes1(): Unit {
    val allNotes: List<com.valdelor.panda.shared.domain.note.SelectableNoteInfo> = noteRepository.getAllNotes()

    val currentFilter: com.valdelor.panda.shared.domain.note.NoteReviewFilter = reviewFilterStateIn.value

    var filtered: List<com.valdelor.panda.shared.domain.note.SelectableNoteInfo> = allNotes
    run {
        val combinator: Boolean = currentFilter.filter.isBookAnd

        val tagAnd: Boolean = currentFilter.filter.isTagAnd

        val bookIds: List<String> = currentFilter.filter.books.map { it.id }

        val tagIds: List<String> = currentFilter.filter.tags.map { it.id }

        // The arguments are positional, so they must stay in SimpleNoteFilter's parameter order.
        val simpleFilter: com.valdelor.panda.shared.domain.note.SimpleNoteFilter =
            SimpleNoteFilter(
                combinator,
                tagAnd,
                bookIds,
                tagIds
            )

        filtered = filterNotes(simpleFilter, filtered)
    }

    var sorted: MutableList<com.valdelor.panda.shared.domain.note.SelectableNoteInfo> =
        filtered.toMutableList()
    run {
        val orderType: NoteOrderType = currentFilter.orderType
        if (orderType == NoteOrderType.TIME_ASC) {
            // A list of zero or one note is already ordered, so sorting is skipped.
            if (sorted.size > 1) {
                sorted.sortWith(
                    NoteTimeAscComparator()
                )
            }
        } else if (orderType == NoteOrderType.TIME_DESC) {
            if (sorted.size > 1) {
                sorted.sortWith(
                    NoteTimeDescComparator()
                )
            }
        } else if (orderType == NoteOrderType.RANDOM) {
            // Random order leaves the filtered list as it is here.
        }
    }

    // Each refresh passes its own key ("notes", "records" or "reviews") and id selector to
    // pickUnshownItems.
    val finalList: List<com.valdelor.panda.shared.domain.note.SelectableNoteInfo> =
        pickUnshownItems<com.valdelor.panda.shared.domain.note.SelectableNoteInfo>(
        sorted,
        "notes",
        { n: com.valdelor.panda.shared.domain.note.SelectableNoteInfo -> n.note.id }
    )

    _notesState.value = finalList

    // This runs after the new list is published, so index 0 refers to it; that list may be empty.
    setSelectedIndex(0)
}
