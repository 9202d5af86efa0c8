/*
 * Callback object for BaseBookSelectorActivity that turns one argument into a view model call
 * chosen by action. Action 0 passes a Boolean to setAllSelected, 1 calls updateSelectionState, and
 * any other value calls toggleSelecting.
 */
package com.valdelor.book.pkg.ui.selector

import com.valdelor.panda.shared.platform.book.SelectableBook

class BookSelectorActivityHandler(val activity: BaseBookSelectorActivity, val action: Int) :
    (Any?) -> Unit {
    override fun invoke(p1: Any?) {
        // action picks the view model call made by this callback
        when (action) {
            0 -> {
                val checked = p1 as Boolean
                activity.getViewModel().setAllSelected(checked)
            }
            1 -> {
                // p1 must be a SelectableBook, or the cast throws.
                val book = p1 as SelectableBook
                activity.getViewModel().updateSelectionState()
            }
            else -> {
                val book = p1 as SelectableBook
                activity.getViewModel().toggleSelecting()
            }
        }
    }
}
