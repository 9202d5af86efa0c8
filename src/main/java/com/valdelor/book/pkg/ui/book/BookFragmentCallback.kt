/*
 * Performs one of three actions on a BookFragment, chosen by kind, when invoked as a no-argument
 * function. Kind 0 runs showMoreAction in the fragment's lifecycleScope, kind 1 opens the book
 * summary in a BookIntroFragment, and any other kind forwards a click to the progress view.
 */
package com.valdelor.book.pkg.ui.book

import android.os.Bundle
import androidx.lifecycle.lifecycleScope
import kotlinx.coroutines.launch

class BookFragmentCallback(
    private val fragment: BookFragment,
    private val kind: Int
) : Function0<Unit> {

    override fun invoke() {
        when (kind) {
            0 -> fragment.lifecycleScope.launch {
                fragment.showMoreAction()
            }
            1 -> {
                val fm = fragment.childFragmentManager
                val book = fragment.bookDetailViewModel.bookFlow.value
                // A null book or a null summary yields an empty string, so the intro still opens.
                val introText = book?.summary ?: ""
                val introFragment = BookIntroFragment()
                val args = Bundle()
                args.putString("content", introText)
                introFragment.arguments = args
                introFragment.show(fm, "bookIntroFragment")
            }
            else -> fragment.binding.bookProgressView.performClick()
        }
    }
}
