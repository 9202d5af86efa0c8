/*
 * Draws one filter block: a pair of radio buttons choosing whether all or any filters must match,
 * then the book list or the tag list, and an add entry. It keeps no state of its own; it shows the
 * values the caller passes in and reports every change through callbacks.
 */
package com.valdelor.book.pkg.widget.config.note

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Add
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.RadioButton
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import com.valdelor.book.pkg.compose.view.TitledCard

/**
 * Mode 0 selects the book layout, and any other value, not just 1, selects the tag layout. Books
 * are shown through toString, so the caller decides their text.
 */
@Composable
internal fun ColumnScope.FilterSection(
    mode: Int,  // 0=书籍, 1=标签
    items: List<Any>,  // 书籍或标签
    onItemClick: (Any) -> Unit,
    onAdd: () -> Unit,  // 添加
    matchAll: Boolean,
    onToggleMatch: (Boolean) -> Unit
) {
    // 匹配方式：选中“且”表示 matchAll
    Row(
        modifier = Modifier.padding(horizontal = 16.dp, vertical = 8.dp),
        verticalAlignment = Alignment.CenterVertically
    ) {
        // Weight 1f gives the label all the free width, which pushes both radio groups to the
        // right edge.
        Text("匹配方式:", modifier = Modifier.weight(1f), style = MaterialTheme.typography.bodyMedium)
        Row(verticalAlignment = Alignment.CenterVertically) {
            // The guard makes a tap on the already selected option do nothing, so onToggleMatch
            // fires only on a real change: with matchAll true, tapping 且 does nothing and tapping
            // 或 sends false.
            RadioButton(selected = matchAll, onClick = { if (!matchAll) onToggleMatch(true) })
            Text("且", style = MaterialTheme.typography.bodySmall)
        }
        Spacer(Modifier.width(16.dp))
        Row(verticalAlignment = Alignment.CenterVertically) {
            RadioButton(selected = !matchAll, onClick = { if (matchAll) onToggleMatch(false) })
            Text("或", style = MaterialTheme.typography.bodySmall)
        }
    }
    when (mode) {
        0 -> {
            // With an empty book list the list is skipped and only the add card shows.
            if (items.isNotEmpty()) {
                LazyColumn(
                    modifier = Modifier.padding(vertical = 8.dp),
                    verticalArrangement = Arrangement.spacedBy(8.dp)
                ) {
                    items(items) { item ->
                        Text(item.toString(), modifier = Modifier.clickable { onItemClick(item) })
                    }
                }
            }
            // The card and its icon button both call onAdd, so either tap triggers the same
            // callback.
            TitledCard("添加书籍", onClick = onAdd) {
                IconButton(onClick = onAdd) {
                    Icon(Icons.Default.Add, contentDescription = null)
                }
            }
        }
        else -> {
            TagFilterList(items, Modifier.padding(vertical = 8.dp), onItemClick)
            TitledCard("添加标签", onClick = onAdd) {
                IconButton(onClick = onAdd) {
                    Icon(Icons.Default.Add, contentDescription = null)
                }
            }
        }
    }
}
