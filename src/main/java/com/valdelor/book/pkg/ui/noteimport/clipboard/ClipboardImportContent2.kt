/*
 * Composes the import screen's scrolling body from a padding value, using the book, notes, items,
 * counts, flags and callbacks it holds as fields. On each call it first works out whether it may
 * skip. If it runs, it builds a modifier from the padding and an arrangement from 12f. It
 * remembers a ClipboardImportLazyColumnContent built from all the fields and rebuilds it only when
 * the composer reports that one of them changed. The content, modifier, arrangement and composer
 * then go to r_2.a.
 */
@file:OptIn(androidx.compose.runtime.InternalComposeApi::class)
package com.valdelor.book.pkg.ui.noteimport.clipboard

import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.runtime.Composer
import com.valdelor.panda.shared.domain.book.Book
import com.valdelor.panda.shared.domain.clipboard.parser.ClipboardSupportType

class ClipboardImportContent2(
    private val selectedCount: Int,
    private val book: Book,
    private val supportType: ClipboardSupportType?,
    private val label: String,
    private val notes: List<Any>,
    private val items: List<Any>,
    private val onBack: () -> Unit,
    private val onConfirm: () -> Unit,
    private val onCancel: () -> Unit,
    private val onPick: (ClipboardSupportType) -> Unit,
    private val onChange: (String) -> Unit,
    private val onDelete: (Int) -> Unit,
    private val onRemove: (Int) -> Unit,
    private val editable: Boolean,
) : (Any?, Any?, Any?) -> Unit {
    override fun invoke(
        p1: Any?,
        p2: Any?,
        p3: Any?,
    ) {
        val paddingValues = p1 as s.t1_2
        val composer = p2 as Composer
        var changed = p3 as Int
        // When the caller left the padding bits unset, they come from the composer: changed 0
        // becomes 4 if the padding differs from last time, and 2 if it does not.
        if ((changed and 6) == 0) changed = changed or if (composer.changed(paddingValues)) 4 else 2
        // The body is skipped only when the masked bits are exactly 18. Changed 2 gives 2 and 19 =
        // 2, so the body still runs.
        if (composer.shouldExecute((changed and 19) != 18, changed and 1)) {
            val modifier = s.h_2.u(s.e2_2.c, paddingValues)
            val arrangement = s.c_2.g(12f)
            // The non-short-circuit or runs every changed call on each pass. The composer compares
            // and stores these values in order, so stopping early would misalign them on the next
            // pass.
            val invalid = composer.changedInstance(book) or
                composer.changed(onBack) or
                composer.changedInstance(notes) or
                // A null supportType maps to -1, so moving between null and the entry with ordinal
                // 0 still counts as a change.
                composer.changed(supportType?.ordinal ?: -1) or
                composer.changed(onPick) or
                composer.changed(label) or
                composer.changed(onChange) or
                composer.changed(onConfirm) or
                composer.changed(onCancel) or
                composer.changedInstance(items) or
                composer.changed(selectedCount) or
                composer.changed(onDelete) or
                composer.changed(editable) or
                composer.changed(onRemove)
            // The list content is remembered and rebuilt only when one of its inputs changes
            var content = composer.rememberedValue()
            // Composer.Empty means nothing has been remembered yet, so the content is built on
            // first composition even when no input reports a change.
            if (invalid || content === Composer.Empty) {
                content = ClipboardImportLazyColumnContent(
                    selectedCount,
                    book,
                    supportType,
                    label,
                    items,
                    notes,
                    onBack,
                    onConfirm,
                    onCancel,
                    onPick,
                    onChange,
                    onDelete,
                    onRemove,
                    editable,
                )
                composer.updateRememberedValue(content)
            }
            androidx.compose.foundation.lazy.r_2.a(
                modifier,
                null,
                null,
                arrangement,
                null,
                null,
                false,
                null,
                content as (LazyListScope) -> Unit,
                composer,
                0x6000,
                0x1EE,
            )
        } else composer.skipToGroupEnd()
    }
}
