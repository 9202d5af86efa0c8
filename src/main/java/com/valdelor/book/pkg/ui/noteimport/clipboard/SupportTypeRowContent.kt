package com.valdelor.book.pkg.ui.noteimport.clipboard

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.material3.FilterChip
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.internal.composableLambdaInstance
import com.valdelor.panda.shared.domain.clipboard.parser.ClipboardSupportType
import com.valdelor.book.pkg.ui.account.vip.ListIndexInvoker

class SupportTypeRowContent(private val types: List<ClipboardSupportType>, private val selectedType: ClipboardSupportType?, private val onTypeSelected: (ClipboardSupportType) -> Unit) : (LazyListScope) -> Unit {
    /**
     * The cast narrows the generic lambda returned by composableLambdaInstance to the item-content
     * type that items() expects.
     */
    @Suppress("UNCHECKED_CAST")
    override fun invoke(receiver: LazyListScope) {
        // Emits one lazy item per type. The null key falls back to position-based keys, so
        // reordering types does not carry item state with them.
        val items = types
        val sizeAt = items.size
        // one row item per supported clipboard source type
        receiver.items(
            sizeAt,
            null,
            ListIndexInvoker(23, items, ClipboardImportNoOpCallback.INSTANCE),
            { index -> SupportTypeChip(items[index], selectedType, onTypeSelected) },
        )
    }
}

/**
 * One source chip of the row: selected when it is the chosen type (a null choice selects none),
 * a tap hands its type on. The label is the type's name.
 */
@Composable
private fun SupportTypeChip(
    supportType: ClipboardSupportType,
    selectedType: ClipboardSupportType?,
    onTypeSelected: (ClipboardSupportType) -> Unit,
) {
    FilterChip(
        selected = selectedType == supportType,
        onClick = { onTypeSelected(supportType) },
        label = { Text(supportType.name) },
    )
}
