/*
 * Callback object for BaseNoteSelectorActivity that maps action to one view model call. Action 0
 * calls setAllSelected with a Boolean, 1 calls updateSelectionState, 2 calls toggleSelecting, and
 * any other value calls updateNote with a SelectableNoteInfo.
 */
package com.valdelor.book.pkg.ui.selector

import com.valdelor.panda.shared.domain.note.SelectableNoteInfo

class NoteSelectorActivityHandler(val activity: BaseNoteSelectorActivity, val action: Int) :
    (Any?) -> Unit {

    override fun invoke(p1: Any?) {
        // action picks the view model call made by this callback
        activity.getViewModel().apply {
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
                    // Every action above 2, and any negative one, lands here, so p1 must then be a
                    // SelectableNoteInfo.
                    updateNote(p1 as SelectableNoteInfo)
                }
            }
        }
    }
}
