/*
 * Hands a lazy list scope a fixed sequence of composable bodies, each wrapped in
 * composableLambdaInstance with its own key. The sequence is a header from book and onBack, a
 * source body from sections, supportType and onPick, and a label body with onChange, onConfirm and
 * onCancel. When notes is non-empty, a notes body follows with selectedCount, onDelete and
 * editable, and then a per-note part through ListItemGetter and ItemListContent. The order of the
 * calls fixes the order in which these bodies are passed in.
 */
package com.valdelor.book.pkg.ui.noteimport.clipboard

import androidx.compose.foundation.lazy.LazyListScope
import com.valdelor.book.pkg.ui.book.record.ListItemGetter
import com.valdelor.book.pkg.ui.common.ItemListContent
import com.valdelor.panda.shared.domain.book.Book
import com.valdelor.panda.shared.domain.clipboard.parser.ClipboardSupportType

class ClipboardImportLazyColumnContent(
    private val selectedCount: Int,
    private val book: Book,
    private val supportType: ClipboardSupportType?,
    private val label: String,
    private val notes: List<Any>,
    private val sections: List<Any>,
    private val onBack: () -> Unit,
    private val onConfirm: () -> Unit,
    private val onCancel: () -> Unit,
    private val onPick: (ClipboardSupportType) -> Unit,
    private val onChange: (String) -> Unit,
    private val onDelete: (Int) -> Unit,
    private val onRemove: (Int) -> Unit,
    private val editable: Boolean,
) : (LazyListScope) -> Unit {
    override fun invoke(p1: LazyListScope) {
        // The three calls before the notes check run on every invocation, so these bodies are
        // passed even when notes is empty.
        LazyListScope.e(
            p1,
            null,
            androidx.compose.runtime.internal.composableLambdaInstance(
                1795196740,
                true,
                ClipboardImportHeaderLambda(
                    book,
                    onBack,
                    0,
                ),
            ),
            3,
        )
        
        LazyListScope.e(
            p1,
            null,
            androidx.compose.runtime.internal.composableLambdaInstance(
                -325729427,
                true,
                ClipboardImportSourceLambda(
                    sections,
                    supportType,
                    onPick,
                    0,
                ),
            ),
            3,
        )
        
        LazyListScope.e(
            p1,
            null,
            androidx.compose.runtime.internal.composableLambdaInstance(
                908334860,
                true,
                ClipboardImportSectionsLambda(
                    label,
                    onChange,
                    onConfirm,
                    onCancel,
                    0,
                ),
            ),
            3,
        )
        
        val list = notes
        // An empty notes list adds nothing after the label body, including the notes body that
        // carries selectedCount and editable.
        if (list.isNotEmpty()) {
            LazyListScope.e(
                p1,
                null,
                androidx.compose.runtime.internal.composableLambdaInstance(
                    -1111974967,
                    true,
                    ClipboardImportNotesLambda(
                        list,
                        selectedCount,
                        onDelete,
                        editable,
                    ),
                ),
                3,
            )
            
            // size comes from the same list given to ListItemGetter and ItemListContent, so the
            // count passed to p1.f matches what they read.
            val size = list.size
            
            p1.f(
                size,
                null,
                ListItemGetter(
                    list,
                    4,
                ),
                androidx.compose.runtime.internal.composableLambdaInstance(
                    2039820996,
                    true,
                    ItemListContent(
                        2,
                        list,
                        onRemove,
                    ),
                ),
            )
        }
    }
}
