/*
 * Builds one lazy column. Its optional first row is the title, and every row after it is one item
 * that can be tapped across the full width.
 */
package picker

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import com.valdelor.panda.shared.domain.chapter.Chapter

/**
 * A sheet's list to pick one item from, under an optional [title]; a tap hands the item to
 * [onSelect]. Chapters show their titles, anything else its text.
 */
@Composable
fun ItemPicker(title: String?, items: List<*>, onSelect: (Any?) -> Unit) {
    LazyColumn(modifier = Modifier.fillMaxWidth()) {
        // A null title adds no header row, so the first item then sits at the top.
        if (title != null) {
            item {
                Text(
                    text = title,
                    modifier = Modifier.padding(horizontal = 20.dp, vertical = 12.dp),
                    style = MaterialTheme.typography.titleMedium
                )
            }
        }
        // A Chapter shows its title and anything else shows toString(), so a null entry shows
        // "null". The tap passes the item itself, not the shown text.
        items(items) { item ->
            Text(
                text = if (item is Chapter) item.title else item.toString(),
                modifier = Modifier
                    .fillMaxWidth()
                    .clickable { onSelect(item) }
                    .padding(horizontal = 20.dp, vertical = 14.dp),
                style = MaterialTheme.typography.bodyLarge
            )
        }
    }
}
