/*
 * Dispatches one of three fragment actions through a single Function0, chosen by the id fixed at
 * construction. Id 0 starts the import in a coroutine, id 1 opens the book selector, and any other
 * id copies the clipboard text into the input field. Each branch returns Unit.
 */
package com.valdelor.book.pkg.ui.noteimport.clipboard

import androidx.lifecycle.lifecycleScope
import com.blankj.utilcode.util.ClipboardUtils
import com.valdelor.book.pkg.databinding.FragmentClipboardImportBinding
import helper.launchBookSelectorWithDefaults
import kotlinx.coroutines.launch

// Actions of the clipboard import fragment, selected by [id].
class ClipboardImportAction(
    val id: Int,
    val fragmentCapture: ClipboardImportFragment,
) : Function0<Any?> {
    override fun invoke(): Any? =
        when (id) {
            0 -> {
                val fragment = fragmentCapture
                // The coroutine runs in the fragment's lifecycleScope, so it is cancelled when the
                // fragment's lifecycle is destroyed.
                fragment.lifecycleScope.launch {
                    fragment.startImport()
                }
                Unit
            }

            1 -> {
                val fragment = fragmentCapture
                val activity = fragment.baseActivity
                // When the fragment has no base activity, this branch does nothing and still
                // returns Unit.
                if (activity != null) {
                    launchBookSelectorWithDefaults(fragment.parentViewModel, activity, false, null, 14)
                }
                Unit
            }

            else -> {
                // Whatever ClipboardUtils.getText() returns replaces the input text, and binding!! throws if the
                // view is gone.
                val clipboardText = ClipboardUtils.getText()
                (fragmentCapture.binding!! as FragmentClipboardImportBinding)
                    .etInput
                    .setText(clipboardText)
                Unit
            }
        }
}
