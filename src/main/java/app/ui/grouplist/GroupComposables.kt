/*
 * Renders one book group as a rounded tile with up to four cover thumbnails in two rows of two and
 * the group name below it, plus an add tile that copies the same layout. NoteGroupCard calls
 * NoteItemRow four times with indexes 0 to 3. Each call fills an equal weighted cell with the
 * cover at that index, or a green filler when the group has fewer covers. Both tiles share the
 * same aspect ratio, corner radius, spacer height and minimum label height, so they line up when
 * placed side by side. The expanded flag turns on a reorder mode, and the caller's contentModifier
 * goes on the drag handle shown in that mode.
 */
package app.ui.grouplist

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.aspectRatio
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.heightIn
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Add
import androidx.compose.material.icons.filled.Menu
import androidx.compose.material3.Icon
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import image.BookCover
import com.valdelor.book.pkg.compose.view.composedClickable

/**
 * Chooses by comparing index with items.size. For example, with two covers, indexes 0 and 1 draw
 * BookCover and indexes 2 and 3 draw green fillers. The caller's modifier carries the weight, so
 * the cell keeps its size either way.
 */
@Composable
fun NoteItemRow(
    modifier: Modifier,
    items: List<String>,
    index: Int,
) {
    if (index < items.size) {
        BookCover(
            items[index],
            modifier.fillMaxSize(),
        )
    } else {
        Spacer(
            modifier
                .fillMaxSize()
                .background(Color.Green)
        )
    }
}

@Composable
fun AddNoteButton(modifier: Modifier = Modifier, onClick: () -> Unit) {
    // composedClickable is attached to the whole column, so a tap on the tile or on the invisible
    // label below it reaches onClick.
    Column(
        modifier = modifier.composedClickable(onClick),
        horizontalAlignment = Alignment.CenterHorizontally,
    ) {
        // The ratio is width over height. A 100dp-wide tile is about 140.4dp tall. NoteGroupCard
        // uses the same value, so both tiles have the same height.
        Box(
            modifier = Modifier
                .fillMaxWidth()
                .aspectRatio(0.7121212f)
                .clip(RoundedCornerShape(10.dp))
                .background(MaterialTheme.colorScheme.surface),
            contentAlignment = Alignment.Center,
        ) {
            Icon(
                imageVector = Icons.Default.Add,
                contentDescription = "Add",
                modifier = Modifier.size(32.dp),
                tint = MaterialTheme.colorScheme.onSurface,
            )
        }
        // This height matches the spacer in NoteGroupCard, which keeps the label rows of both
        // tiles level.
        Spacer(Modifier.height(10.45.dp))
        // Fully transparent label so the button lines up with the group cards' names
        Text(
            text = "添加",
            modifier = Modifier.heightIn(min = 30.dp),
            color = MaterialTheme.colorScheme.onBackground.copy(alpha = 0f),
            style = TextStyle(fontSize = 15.sp),
        )
    }
}

/**
 * While [expanded] is true a drag handle is shown and the card and its name are not clickable.
 */
@Composable
fun NoteGroupCard(
    modifier: Modifier = Modifier,
    group: BookGroup,
    expanded: Boolean = false,
    contentModifier: Modifier = Modifier,
    onGroupClick: () -> Unit,
    onNameClick: () -> Unit
) {
    // Only indexes 0 to 3 are read. Any covers beyond the fourth are never shown.
    val items = group.covers
    Column(
        modifier = modifier,
        horizontalAlignment = Alignment.CenterHorizontally,
    ) {
        // clickable comes after clip, so its ripple stays inside the rounded corners. With enabled
        // false, the tile ignores taps but still draws normally.
        Box(
            modifier = Modifier
                .fillMaxWidth()
                .aspectRatio(0.7121212f)
                .clip(RoundedCornerShape(10.dp))
                .background(MaterialTheme.colorScheme.surface)
                .clickable(enabled = !expanded, onClick = onGroupClick),
            contentAlignment = Alignment.TopStart,
        ) {
            // The 6dp padding insets the grid from the tile edge. Each row below has weight 1f, so
            // the two rows split the remaining height evenly with a 3dp gap.
            Column(
                modifier = Modifier
                    .fillMaxSize()
                    .padding(6.dp),
                verticalArrangement = Arrangement.spacedBy(3.dp),
                horizontalAlignment = Alignment.Start,
            ) {
                // The Row's weight works in the Column's vertical scope. Each cell's weight works
                // in the Row's horizontal scope, so every cell gets an equal quarter of the grid.
                Row(
                    modifier = Modifier.weight(1f),
                    horizontalArrangement = Arrangement.spacedBy(3.dp),
                    verticalAlignment = Alignment.Top,
                ) {
                    NoteItemRow(
                        modifier = Modifier.weight(1f),
                        items = items,
                        index = 0,
                    )
                    NoteItemRow(
                        modifier = Modifier.weight(1f),
                        items = items,
                        index = 1,
                    )
                }
                Row(
                    modifier = Modifier.weight(1f),
                    horizontalArrangement = Arrangement.spacedBy(3.dp),
                    verticalAlignment = Alignment.Top,
                ) {
                    NoteItemRow(
                        modifier = Modifier.weight(1f),
                        items = items,
                        index = 2,
                    )
                    NoteItemRow(
                        modifier = Modifier.weight(1f),
                        items = items,
                        index = 3,
                    )
                }
            }
            // The handle is declared after the grid in the same Box, so it is drawn on top of the
            // top-right cover.
            if (expanded) {
                // contentModifier comes before padding, so anything it adds covers the padded 44dp
                // square and not just the 32dp circle. A 16dp radius on a 32dp box gives a full
                // circle.
                Box(
                    modifier = contentModifier
                        .align(Alignment.TopEnd)
                        .padding(6.dp)
                        .size(32.dp)
                        .clip(RoundedCornerShape(16.dp))
                        .background(MaterialTheme.colorScheme.primaryContainer),
                    contentAlignment = Alignment.Center,
                ) {
                    Icon(
                        imageVector = Icons.Default.Menu,
                        contentDescription = "拖动排序",
                        modifier = Modifier.size(20.dp),
                        tint = MaterialTheme.colorScheme.onPrimaryContainer,
                    )
                }
            }
        }
        Spacer(Modifier.height(10.45.dp))
        // maxLines 2 with Ellipsis cuts long names short. The 30dp minimum keeps one-line names
        // level with the add tile's hidden label.
        Text(
            text = group.name.toString(),
            modifier = Modifier
                .heightIn(min = 30.dp)
                .clickable(enabled = !expanded, onClick = onNameClick),
            color = MaterialTheme.colorScheme.onBackground,
            textAlign = TextAlign.Center,
            overflow = TextOverflow.Ellipsis,
            maxLines = 2,
            style = TextStyle(fontSize = 15.sp),
        )
    }
}
