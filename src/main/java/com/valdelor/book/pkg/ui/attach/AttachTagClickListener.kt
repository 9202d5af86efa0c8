/*
 * Handles clicks for an AttachTagFragment: mode 0 runs confirm in the fragment's lifecycle scope,
 * and any other mode opens the tag selector for the fragment's tag type, passing the currently
 * selected tags.
 */
package com.valdelor.book.pkg.ui.attach

import android.view.View
import androidx.lifecycle.lifecycleScope
import helper.launchTagSelector
import kotlinx.coroutines.launch

class AttachTagClickListener(
    val fragment: AttachTagFragment,
    val mode: Int
) : View.OnClickListener {
    override fun onClick(view: View?) {
        when (mode) {
            0 -> {
                fragment.lifecycleScope.launch {
                    fragment.confirm()
                }
            }
            else -> {
                // Without an attached activity the selector cannot be launched, so the click is
                // dropped.
                val parent = fragment.activity ?: return
                fragment.mRequestSelectTag.launchTagSelector(
                    parent,
                    fragment.mTagType,
                    fragment.viewModel.selectedTags.value
                )
            }
        }
    }
}
