/*
 * Handles clicks for an AttachBookFragment: mode 0 runs its suspending confirm, and any other mode
 * opens the book selector with the current book ID as the selection.
 */
package com.valdelor.book.pkg.ui.attach

import android.view.View
import androidx.lifecycle.lifecycleScope
import helper.launchBookSelector
import kotlinx.coroutines.launch

class AttachBookClickListener(
    val fragment: AttachBookFragment,
    val mode: Int
) : View.OnClickListener {
    override fun onClick(view: View?) {
        when (mode) {
            0 -> {
                // lifecycleScope cancels the confirm coroutine if the fragment's lifecycle is
                // destroyed first.
                fragment.lifecycleScope.launch {
                    fragment.confirm()
                }
            }
            else -> {
                // A fragment without an attached activity has nothing to launch from, so the click
                // is ignored.
                val parent = fragment.activity ?: return
                fragment.mRequestSelectBook.launchBookSelector(
                    parent,
                    selection = listOf(fragment.mBookId)
                )
            }
        }
    }
}
