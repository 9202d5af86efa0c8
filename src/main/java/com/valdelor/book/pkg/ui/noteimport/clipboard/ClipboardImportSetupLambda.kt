/*
 * Holds an owner and a kind and, when invoked, either composes the import screen's top bar or sets
 * up a BindingAdapter for clipboard notes. Kind 0 treats owner as the back callback and its
 * arguments as a Composer and change bits. Any other kind treats owner as a
 * ClipboardImportSelectorFragment and the first argument as the adapter, and ignores the second.
 */
@file:OptIn(androidx.compose.runtime.InternalComposeApi::class)
package com.valdelor.book.pkg.ui.noteimport.clipboard

import androidx.compose.runtime.Composer
import app.ui.util.TopBarWithTitle
import com.drake.brv.BindingAdapter
import com.valdelor.book.pkg.R
import com.valdelor.panda.shared.domain.clipboard.parser.ClipboardNote

class ClipboardImportSetupLambda(
    private val owner: Any?,
    private val kind: Int,
) : (Any?, Any?) -> Unit {
    override fun invoke(p1: Any?, p2: Any?) {
        when (kind) {
            0 -> {
                @Suppress("UNCHECKED_CAST")
                val onBack = owner as () -> Unit
                val composer = p1 as Composer
                val changed = p2 as Int
                // Masked bits equal to 2 allow a skip, for example changed 2 or 6. Changed 0 or 3
                // composes the top bar.
                if (composer.shouldExecute((changed and 3) != 2, changed and 1)) {
                    TopBarWithTitle(
                        com.elnerel.backend.UiHelpers
                            .getStringResource(
                                composer,
                                R.string.clipboard_import_title,
                            ),
                        onBack,
                        null,
                        null,
                        composer,
                        0,
                        12,
                    )
                } else composer.skipToGroupEnd()
            }
            
            else -> {
                val fragment = owner as ClipboardImportSelectorFragment
                val adapter = p1 as BindingAdapter
                val initLayout = R.layout.cell_clipboard_note
                // ClipboardNote items are registered against the cell_clipboard_note layout before
                // d is given a ClipboardImportLambda built from the fragment.
                adapter.addType<ClipboardNote>(initLayout)
                
                adapter.d = ClipboardImportLambda(
                    fragment,
                    4,
                )
            }
        }
    }
}
