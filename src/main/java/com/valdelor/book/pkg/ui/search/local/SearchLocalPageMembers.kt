package com.valdelor.book.pkg.ui.search.local

import com.valdelor.panda.shared.base.app.SelectorViewModel
import com.valdelor.panda.shared.domain.selector.SelectorState
import com.valdelor.panda.shared.viewmodel.search.SearchLocalNoteViewModel
import kotlinx.coroutines.flow.StateFlow

/** The tab the search page opens on, kept in the page's view model as its position. */
internal var SearchLocalViewModel.tabIndex: Int
    get() = position
    set(value) {
        position = value
    }

/** How many rows are checked, as the select toolbar shows it. */
@Suppress("UNCHECKED_CAST")
internal val SelectorViewModel.selectedSize: StateFlow<Int> get() = selectedCount as StateFlow<Int>

/** The select-all button: ticks every row, or clears them all once all are ticked. True while selecting. */
internal fun SelectorViewModel.select(): Boolean {
    setAllSelected(selectorState.value != SelectorState.ALL_SELECTED)
    return isSelecting()
}

/** Counts the checked rows again and publishes the selection state. */
internal fun SelectorViewModel.kickOff() = updateSelectionState()

/** Leaves selection mode; false when the list was not selecting, so back goes on. */
internal fun SelectorViewModel.backLast(): Boolean {
    if (!isSelecting()) {
        return false
    }
    exitSelecting()
    return true
}

/** Searches the notes for [keyword]; the keyword also drives the search state. */
internal fun SearchLocalNoteViewModel.search(keyword: String) {
    this.keyword.value = keyword
    refreshNotes(keyword)
}
