package com.valdelor.book.pkg.extension.book

import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.foundation.lazy.items

import com.valdelor.book.pkg.ui.chart.widget.chart.ActionDispatcher
import com.valdelor.book.pkg.ui.main.note.NoteListItemContent
import com.valdelor.panda.shared.domain.selector.SelectorState

fun noteBookListContent(
    itemData: List<Any>,
    panelState: SelectorState,
    onItemClick: (Any) -> Unit,
    onItemLongClick: (Any) -> Unit,
    onItemToggle: (Any) -> Unit,
    onMove: (Any) -> Unit,
): LazyListScope.() -> Unit = {
    items(itemData, key = ActionDispatcher(19)) { item ->
        NoteListItemContent(
            item,
            panelState,
            onItemClick,
            onItemLongClick,
            onItemToggle,
            onMove,
        )
    }
}
