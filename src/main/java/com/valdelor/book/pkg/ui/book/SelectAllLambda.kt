/*
 * Emits one of three slot contents from a single MutableState, chosen by kind. Kind 0 shows the
 * summary of the Book held in state, and kinds 1 and 2 show the same toggle label for a
 * SelectorState. Because state.value is read inside composition, each kind recomposes when the
 * state changes.
 */
@file:OptIn(androidx.compose.runtime.InternalComposeApi::class)
package com.valdelor.book.pkg.ui.book

import com.valdelor.panda.shared.domain.book.Book
import com.valdelor.panda.shared.domain.selector.SelectorState
import androidx.compose.material3.Text
import compose.lowered.runComposable
import selection.isAllSelected

class SelectAllLambda(
    @JvmField val state: androidx.compose.runtime.MutableState<Any?>,
    @JvmField val kind: Int,
) : (Any?, Any?, Any?) -> Any? {

    override fun invoke(p1: Any?, p2: Any?, p3: Any?): Any? {
        val state: androidx.compose.runtime.State<Any?> = this.state
        when (kind) {
            0 -> {
                // Summary shown in the bottom sheet
                val composer = p2 as androidx.compose.runtime.Composer
                val changed = p3 as Int
                val composerImpl = composer as androidx.compose.runtime.Composer
                // The body is skipped only when changed has bit 16 set and the force bit clear:
                // changed = 16 skips, while 17 or 0 runs it.
                if (composerImpl.shouldExecute((changed and 0x11) != 16, changed and 1)) {
                    // A null book shows an empty summary, but any value that is not a Book makes
                    // the cast throw.
                    val value = state.value as Book?
                    val summary = value?.summary
                    BookDetailComponents.BookSummary(summary ?: "", null, composerImpl, 0)
                } else {
                    composerImpl.skipToGroupEnd()
                }
                return Unit
            }
            1 -> {
                val composer = p2 as androidx.compose.runtime.Composer
                val changed = p3 as Int
                val composerImpl = composer as androidx.compose.runtime.Composer
                if (composerImpl.shouldExecute((changed and 0x11) != 16, changed and 1)) {
                    runComposable(composerImpl) {
                        // The state must hold a SelectorState; the first fixed label is shown when
                        // isAllSelected is true, the second otherwise.
                        Text(if ((state.value as SelectorState).isAllSelected()) "\u53d6\u6d88\u5168\u9009" else "\u5168\u9009")
                    }
                } else {
                    composerImpl.skipToGroupEnd()
                }
                return Unit
            }
            else -> {
                val composer = p2 as androidx.compose.runtime.Composer
                val changed = p3 as Int
                val composerImpl = composer as androidx.compose.runtime.Composer
                if (composerImpl.shouldExecute((changed and 0x11) != 16, changed and 1)) {
                    runComposable(composerImpl) {
                        // Identical to kind 1, so both kinds show the same label for the same
                        // state.
                        Text(if ((state.value as SelectorState).isAllSelected()) "\u53d6\u6d88\u5168\u9009" else "\u5168\u9009")
                    }
                } else {
                    composerImpl.skipToGroupEnd()
                }
                return Unit
            }
        }
    }
}
