/*
 * Lays items out in a lazy grid of three fixed columns, followed by one full-width footer. The
 * group overload adapts its list to the generic one: it copies the list into an ArrayList<Any?>
 * and draws each item as a group card.
 */
package common

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.grid.GridCells
import androidx.compose.foundation.lazy.grid.GridItemSpan
import androidx.compose.foundation.lazy.grid.LazyVerticalGrid
import androidx.compose.foundation.lazy.grid.rememberLazyGridState
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import app.ui.grouplist.NoteGroupCard
import grouplist.GroupListItem

@Composable
fun GridSection(
    list: ArrayList<Any?>,
    footerFactory: @Composable () -> Unit = {},
    keyProvider: (Int) -> Any = { it },
    itemFactory: @Composable (Any?) -> Unit,
) {
    LazyVerticalGrid(
        columns = GridCells.Fixed(3),
        modifier = Modifier
            .padding(horizontal = 20.dp)
            .fillMaxSize(),
        state = rememberLazyGridState(),
        verticalArrangement = Arrangement.spacedBy(16.dp),
        horizontalArrangement = Arrangement.spacedBy(16.dp),
    ) {
        // Keys default to the item index, so moving an item gives it a new key. Any keyProvider
        // must return unique keys, as lazy grids require.
        items(count = list.size, key = keyProvider) { index ->
            itemFactory(list[index])
        }
        // A span of 3 equals the column count, so the footer always fills a row of its own. The
        // default footer draws nothing.
        item(span = { GridItemSpan(3) }) {
            footerFactory()
        }
    }
}

/**
 * A grid of group cards. A tap on a card or on its name hands that item to [onItemClick].
 */
@Composable
fun GridSection(
    data: List<GroupListItem>,
    onItemClick: (GroupListItem) -> Unit,
) {
    // The copy is typed Any?, so the cast back to GroupListItem below holds for every item that
    // came from data.
    GridSection(list = ArrayList<Any?>(data)) { item ->
        val group = item as GroupListItem
        NoteGroupCard(
            group = group,
            onGroupClick = { onItemClick(group) },
            onNameClick = { onItemClick(group) },
        )
    }
}
