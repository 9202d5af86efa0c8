/*
 * Callback object that BaseNoteSelectorFragment creates with indices 0 to 3, each mapped to one
 * view model call. Index 0 carries the toolbar's select-all Boolean to setAllSelected. Indices 1
 * (updateSelectionState), 2 (toggleSelecting) and 3 (updateNote) are handed to setupRecycler.
 */
package com.valdelor.book.pkg.ui.selector

import com.valdelor.panda.shared.domain.note.SelectableNoteInfo

class NoteSelectorFragmentHandler(val fragment: BaseNoteSelectorFragment<*>, val action: Int) :
    (Any?) -> Unit {

    override fun invoke(p1: Any?) {
        // action picks the view model call made by this callback
        fragment.getViewModel().apply {
            when (action) {
                0 -> {
                    setAllSelected(p1 as Boolean)
                }
                1 -> {
                    updateSelectionState()
                }
                2 -> {
                    toggleSelecting()
                }
                else -> {
                    // p1 must be a SelectableNoteInfo here, or the cast throws.
                    updateNote(p1 as SelectableNoteInfo)
                }
            }
        }
    }
}
