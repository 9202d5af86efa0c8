/*
 * Wraps a four-argument export callback so it starts the fragment's Markdown export in a
 * coroutine.
 */
package com.valdelor.book.pkg.ui.export

import androidx.lifecycle.lifecycleScope
import kotlinx.coroutines.launch

class ExportLaunchCallback(private val fragment: ExportMarkdownFragment): (Boolean, Boolean, String, List<String?>) -> Unit {
    override fun invoke(firstOption: Boolean, secondOption: Boolean, exportPath: String, zipFiles: List<String?>) {
        // The coroutine is cancelled with the fragment's lifecycle, and the path and list swap
        // places when passed on.
        fragment.lifecycleScope.launch(block = {
            fragment.exportMarkdown(firstOption, secondOption, zipFiles, exportPath)
        })
    }
}
