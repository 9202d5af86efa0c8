/*
 * Callback object for BaseBookSelectorFragment whose action numbering differs from
 * BookSelectorActivityHandler. Action 0 calls toggleSelecting, 1 passes a Boolean to
 * setAllSelected, and any other value calls updateSelectionState.
 */
package com.valdelor.book.pkg.ui.selector

import com.valdelor.panda.shared.platform.book.SelectableBook

class BookSelectorFragmentHandler(val fragment: BaseBookSelectorFragment<*>, val action: Int) :
    (Any?) -> Unit {
    override fun invoke(p1: Any?) {
        // action picks the view model call made by this callback
        when (action) {
            0 -> {
                val book = p1 as SelectableBook
                fragment.getViewModel().toggleSelecting()
            }
            1 -> {
                // A non-Boolean p1 makes this cast throw.
                val checked = p1 as Boolean
                fragment.getViewModel().setAllSelected(checked)
            }
            else -> {
                val book = p1 as SelectableBook
                fragment.getViewModel().updateSelectionState()
            }
        }
    }
}
