/*
 * Draws a single cell of a reorderable lazy grid, keyed by the tag's id so the drag library can
 * follow the cell while it moves. Whether the tag is the add entry decides both the picture it
 * shows and whether dragging and editing are offered. The grid owner supplies the shared
 * ReorderableLazyGridState and the click, edit and drop handlers, so saving a new order is left to
 * whoever handles onDragStopped.
 */
package com.valdelor.book.pkg.ui.main.shelf.tag

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.aspectRatio
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.lazy.grid.LazyGridItemScope
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Add
import androidx.compose.material.icons.filled.Edit
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import com.valdelor.panda.shared.domain.tag.TagWithBook
import image.BookCover
import sh.calvin.reorderable.ReorderableItem
import sh.calvin.reorderable.ReorderableLazyGridState

/**
 * One cell of the tag grid: the first four covers of the tag's books in a 2x2 block over the tag
 * name, or a plus sign for the add entry. In edit mode the cell shows an edit button and can be
 * dragged by a long press; onDragStopped runs when it is dropped.
 */
@Composable
fun LazyGridItemScope.TagItem(
    tag: TagWithBook,
    editMode: Boolean,
    onClick: () -> Unit,
    onEdit: () -> Unit,
    onDragStopped: () -> Unit,
    reorderableState: ReorderableLazyGridState,
) {
    // Dragging is allowed only when editMode is on and the cell is not the add entry, so the add
    // entry stays where it is; the key must be unique among the grid's items because the reorder
    // state matches cells by it.
    ReorderableItem(reorderableState, key = tag.tag.id, enabled = editMode && !tag.isAdd) {
        // The whole cell is the drag handle and a drag starts only on a long press, so a plain tap
        // still reaches clickable and runs onClick.
        Column(
            modifier = Modifier
                .longPressDraggableHandle(enabled = editMode && !tag.isAdd, onDragStopped = onDragStopped)
                .clickable(onClick = onClick),
            horizontalAlignment = Alignment.CenterHorizontally,
        ) {
            // Both kinds of cell share this frame, so the add entry and the tag cells line up in
            // the grid: width to height 0.75 (three wide by four tall), a rounded background and
            // inner padding.
            val coverBlock = Modifier
                .fillMaxWidth()
                .aspectRatio(0.75f)
                .background(MaterialTheme.colorScheme.surfaceVariant, RoundedCornerShape(8.dp))
                .padding(6.dp)
            if (tag.isAdd) {
                Box(modifier = coverBlock, contentAlignment = Alignment.Center) {
                    Icon(Icons.Filled.Add, contentDescription = "添加", modifier = Modifier.size(32.dp))
                }
            } else {
                Column(modifier = coverBlock, verticalArrangement = Arrangement.spacedBy(4.dp)) {
                    // Two rows of two slots read books at index row*2+column, e.g. row 1 column 0
                    // reads books[2]; books after the fourth are not drawn.
                    for (row in 0 until 2) {
                        Row(
                            modifier = Modifier.weight(1f),
                            horizontalArrangement = Arrangement.spacedBy(4.dp),
                        ) {
                            for (column in 0 until 2) {
                                val book = tag.books.getOrNull(row * 2 + column)
                                if (book != null) {
                                    BookCover(book.cover, Modifier.weight(1f))
                                } else {
                                    // A missing book leaves an equal-weight Spacer, so a tag with
                                    // one to three books keeps the 2x2 grid instead of stretching
                                    // its covers.
                                    Spacer(modifier = Modifier.weight(1f))
                                }
                            }
                        }
                    }
                }
            }
            Row(verticalAlignment = Alignment.CenterVertically) {
                // A weight with fill = false lets a long name shrink and end in an ellipsis to
                // leave room for the edit button, while a short name keeps its own width.
                Text(
                    text = if (tag.isAdd) "添加" else tag.tag.name,
                    modifier = Modifier.weight(1f, fill = false),
                    maxLines = 1,
                    overflow = TextOverflow.Ellipsis,
                    style = MaterialTheme.typography.bodyMedium,
                )
                // This is the same condition that enables dragging, so the edit button appears on
                // exactly the cells that can be dragged.
                if (editMode && !tag.isAdd) {
                    IconButton(onClick = onEdit, modifier = Modifier.size(32.dp)) {
                        Icon(Icons.Filled.Edit, contentDescription = "编辑", modifier = Modifier.size(16.dp))
                    }
                }
            }
        }
    }
}
