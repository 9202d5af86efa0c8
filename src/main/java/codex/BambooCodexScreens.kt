/*
 * Two full-screen codex pages share one layout: a column in the codex background colour kept below
 * the status bar, a CodexTopBar, and the card grid drawn by CodexCardGrid. The animal page adds a
 * scrolling row of category chips and a top-bar button that leads to the bamboo page; the bamboo
 * page passes an empty action slot. Neither page holds state: the caller supplies the items, the
 * unlocked ids and the selected category, and reacts to the callbacks.
 */
package codex

import androidx.compose.foundation.background
import androidx.compose.foundation.horizontalScroll
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.statusBarsPadding
import androidx.compose.foundation.lazy.grid.GridCells
import androidx.compose.foundation.lazy.grid.LazyVerticalGrid
import androidx.compose.foundation.lazy.grid.items
import androidx.compose.foundation.rememberScrollState
import androidx.compose.material3.FilterChip
import androidx.compose.material3.IconButton
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.valdelor.book.pkg.ui.main.panda.codex.BambooCodexCard
import com.valdelor.book.pkg.ui.main.panda.codex.CodexTopBar
import com.valdelor.panda.shared.domain.codex.BambooAnimalCategory
import com.valdelor.panda.shared.domain.codex.BambooCodexItem
import palette.CodexPalette

/**
 * The animal list: the category chips over a grid of cards; a card is drawn unlocked when its id
 * is among the unlocked tags. The bamboo action switches to the bamboo list.
 */
@Composable
fun bambooCodexScreen(
    items: List<BambooCodexItem>,
    unlockedTags: Set<String>,
    selectedCategory: BambooAnimalCategory,
    onCategorySelected: (BambooAnimalCategory) -> Unit,
    onBackClick: () -> Unit,
    onBambooClick: () -> Unit,
    onItemClick: (BambooCodexItem) -> Unit,
) {
    // The background is applied before statusBarsPadding, so the colour also fills the area behind
    // the status bar while the content starts below it.
    Column(
        modifier = Modifier
            .fillMaxSize()
            .background(CodexPalette.background)
            .statusBarsPadding(),
    ) {
        // The trailing block fills CodexTopBar's last parameter; here it holds the one-character
        // button that calls onBambooClick.
        CodexTopBar("竹林伙伴", onBackClick) {
            IconButton(onClick = onBambooClick) {
                Text("竹", color = CodexPalette.subtle, fontSize = 16.sp)
            }
        }
        // The horizontal scroll lets the chips run past the screen edge instead of being squeezed,
        // so every category stays reachable.
        Row(
            modifier = Modifier
                .horizontalScroll(rememberScrollState())
                .padding(horizontal = 22.dp),
            horizontalArrangement = Arrangement.spacedBy(8.dp),
        ) {
            // A chip only reports the tap; it shows as selected after the caller passes the new
            // category back as selectedCategory.
            for (category in BambooAnimalCategory.entries) {
                FilterChip(
                    selected = category == selectedCategory,
                    onClick = { onCategorySelected(category) },
                    label = { Text(category.title) },
                )
            }
        }
        // The items are drawn as passed; nothing in this function filters them by
        // selectedCategory.
        CodexCardGrid(items, unlockedTags, onItemClick)
    }
}

/** The bamboo list: a grid of cards, unlocked as in the animal list. */
@Composable
fun bambooCodexContent(
    items: List<BambooCodexItem>,
    unlockedTags: Set<String>,
    onBackClick: () -> Unit,
    onItemClick: (BambooCodexItem) -> Unit,
) {
    Column(
        modifier = Modifier
            .fillMaxSize()
            .background(CodexPalette.background)
            .statusBarsPadding(),
    ) {
        // The empty block leaves the bar without actions.
        CodexTopBar("竹子图鉴", onBackClick) {}
        CodexCardGrid(items, unlockedTags, onItemClick)
    }
}

/**
 * Cards in an adaptive grid: as many columns as fit at 120dp or more each. For a 360dp-wide
 * screen, 16dp padding on each side leaves 328dp; (328 + 12) / (120 + 12) gives 2 columns.
 */
@Composable
private fun CodexCardGrid(
    items: List<BambooCodexItem>,
    unlockedTags: Set<String>,
    onItemClick: (BambooCodexItem) -> Unit,
) {
    LazyVerticalGrid(
        columns = GridCells.Adaptive(120.dp),
        contentPadding = PaddingValues(16.dp),
        horizontalArrangement = Arrangement.spacedBy(12.dp),
        verticalArrangement = Arrangement.spacedBy(12.dp),
    ) {
        // Keying by id keeps each card's state attached to its item when the list changes; ids
        // must be unique within items, because lazy layouts reject a duplicate key.
        items(items, key = { it.id }) { item ->
            BambooCodexCard(item, item.id in unlockedTags, { onItemClick(item) })
        }
    }
}
