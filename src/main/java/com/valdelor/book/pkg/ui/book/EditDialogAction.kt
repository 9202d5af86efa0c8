/*
 * Acts as a two-argument lambda whose behaviour depends on kind. Kind 0 emits text content, kind 1
 * forwards an edit to a BookDetailStatusViewModel, and kind 2 draws an action entry; captured
 * holds the value each kind needs.
 */
package com.valdelor.book.pkg.ui.book

import com.valdelor.panda.shared.viewmodel.bookdetail.BookDetailStatusViewModel

class EditDialogAction(
    @JvmField val captured: Any?,
    @JvmField val kind: Int,
) : (Any?, Any?) -> Any? {

    /**
     * changed is not stored; this constructor always yields kind 2 with onClick as captured.
     */
    constructor(changed: Int, onClick: (() -> Any?)?) : this(onClick, 2)

    @Suppress("UNCHECKED_CAST")
    override fun invoke(p1: Any?, p2: Any?): Any? {
        when (kind) {
            0 -> {
                val text = captured as String?
                val composer = p1 as androidx.compose.runtime.o_2
                val changed = p2 as Int
                val composerImpl = composer as androidx.compose.runtime.t_2
                // The second argument is false only when the low two bits of changed equal 2:
                // changed = 2 gives false and changed = 3 gives true. The first argument passes
                // the force bit.
                if (composerImpl.S(1 and changed, (changed and 3) != 2)) {
                    androidx.compose.material3.o9_2.b(
                        text, null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, composerImpl,
                        0, 0, 262142,
                    )
                } else {
                    composerImpl.V()
                }
                return Unit
            }
            1 -> {
                val viewModel = captured as BookDetailStatusViewModel
                // Content arrives first and progress second, but updateContent takes them in the
                // reverse order; p2 must be a boxed Float or the cast throws.
                val content = p1 as String
                val progress = p2 as Float
                viewModel.updateContent(progress, content)
                return Unit
            }
            else -> {
                val onClick = captured as () -> Any?
                val composer = p1 as androidx.compose.runtime.o_2
                BookDetailComponents.ActionEntry(onClick, composer, androidx.compose.runtime.u_2.K(1))
                return Unit
            }
        }
    }
}
