package com.valdelor.book.app.ui.book.info

import androidx.compose.ui.platform.SoftwareKeyboardController

/**
 * The book info page's actions over two captures, chosen by kind. Kind 0 is the top bar's done
 * button (BookInfoLambda): it hides the soft keyboard (first), then runs the action (second).
 */
class PairAction(private val kind: Int, private val first: Any?, private val second: Any?) : () -> Unit {
    @Suppress("UNCHECKED_CAST")
    override fun invoke() {
        when (kind) {
            0 -> {
                (first as SoftwareKeyboardController).hide()
                (second as () -> Unit)()
            }
            else -> throw IllegalArgumentException("PairAction case $kind")
        }
    }
}
