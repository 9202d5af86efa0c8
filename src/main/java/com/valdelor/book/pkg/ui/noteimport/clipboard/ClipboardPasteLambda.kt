/*
 * Runs one of two paste actions, chosen by kind. Kind 0 launches pasteFromClipboard on the view
 * model in the given coroutine scope. Any other kind copies clipboard text into a state holder.
 */
package com.valdelor.book.pkg.ui.noteimport.clipboard

import androidx.compose.runtime.MutableState
import androidx.compose.ui.platform.ClipboardManager
import com.valdelor.panda.shared.viewmodel.import_.note.ClipboardImportViewModel
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

class ClipboardPasteLambda(
    private val kind: Int,
    private val scope: Any?,
    private val target: Any?,
) : () -> Unit {
    override fun invoke() {
        when (kind) {
            0 -> {
                val coroutineScope = scope as CoroutineScope
                val viewModel = target as ClipboardImportViewModel
                // launch returns at once, so invoke does not wait for the paste to finish.
                coroutineScope.launch {
                    viewModel.pasteFromClipboard()
                }
            }
            else -> {
                val clipboard = scope as ClipboardManager
                @Suppress("UNCHECKED_CAST")
                val pasteText = target as MutableState<String?>
                // Reads the first clip item, keeping any SpanStyle annotations attached to it
                val annotated = clipboard.getText()
                
                // Only the plain text is stored, and a null result leaves the previous state value
                // unchanged.
                if (annotated != null) pasteText.value = annotated.text
            }
        }
    }
}
