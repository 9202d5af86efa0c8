/*
 * Builds the search results screen from a keyword, a list of local books and a SearchState.
 * SearchResultsContent chooses one of three layouts from the state's two flags and whether the
 * keyword is empty. The list layouts place a KeywordButton that forwards taps to
 * onNetworkSearchClick, then a count header and one BookSearchItem per book. The button and book
 * cards are full-width, zero-elevation rounded cards that react to taps without a ripple.
 */
@file:JvmName("SearchComposables")
package com.valdelor.book.ui.search

import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Search
import androidx.compose.material3.Card
import androidx.compose.material3.CardDefaults
import androidx.compose.material3.Icon
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.composed
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp

import com.elnerel.backend.EmptySearchState
import com.valdelor.panda.shared.domain.book.Book
import com.valdelor.panda.shared.domain.search.SearchState

/**
 * Shows a card that prompts a search for the typed keyword, with the keyword placed directly in
 * the label text.
 */
@Composable
fun KeywordButton(keyword: String, onClick: () -> Unit) {
    // This color is read once so the icon tint, the label and the 5%-alpha card background all
    // come from the theme's onSurface color and follow light and dark themes.
    val contentColor = MaterialTheme.colorScheme.onSurface
    Card(
        modifier = Modifier.fillMaxWidth().padding(horizontal = 20.dp, vertical = 4.dp).composed {
            clickable(
                interactionSource = remember { MutableInteractionSource() },
                indication = null,
                onClick = onClick
            )
        },
        shape = RoundedCornerShape(12.dp),
        colors = CardDefaults.cardColors(
            containerColor = contentColor.copy(alpha = 0.05f)
        ),
        elevation = CardDefaults.cardElevation(defaultElevation = 0.dp),
        content = { Row(verticalAlignment = Alignment.CenterVertically, modifier = Modifier.fillMaxWidth().padding(16.dp)) { Icon(Icons.Default.Search, null, modifier = Modifier.size(18.dp), tint = contentColor); Spacer(Modifier.width(12.dp)); Text(text = "搜索全文包含「$keyword」的书籍", style = MaterialTheme.typography.bodyMedium, fontWeight = FontWeight.Bold, color = contentColor) } }
    )
}

@Composable
fun SearchResultsContent(
    keyword: String, books: List<Book>, searchState: SearchState,
    onBookClick: (Book) -> Unit, onNetworkSearchClick: () -> Unit
) {
    // Branches are checked from top to bottom, so a false hasResult shows EmptySearchState even
    // when a keyword is present.
    when {
        !searchState.hasResult -> EmptySearchState()
        // In this branch only the keyword button appears, and the books are ignored. An empty
        // keyword skips this branch and falls through to the else branch.
        !searchState.hasKeyword && keyword.isNotEmpty() -> LazyColumn(modifier = Modifier.fillMaxSize(), contentPadding = PaddingValues(vertical = 8.dp)) {
            item { KeywordButton(keyword = keyword, onClick = onNetworkSearchClick) }
        }
        else -> LazyColumn(modifier = Modifier.fillMaxSize(), contentPadding = PaddingValues(vertical = 8.dp)) {
            // Example: keyword "a", three books and both flags true give the keyword button, a
            // header with count 3, then three book cards. An empty keyword with no books gives an
            // empty list.
            if (keyword.isNotEmpty()) { item { KeywordButton(keyword = keyword, onClick = onNetworkSearchClick) } }
            if (books.isNotEmpty()) { item { Text(text = "本地书籍 (${books.size})", style = MaterialTheme.typography.bodyMedium, fontWeight = FontWeight.SemiBold, modifier = Modifier.padding(horizontal = 20.dp, vertical = 8.dp)) } }
            items(books) { book -> BookSearchItem(book = book, keyword = keyword, onClick = { onBookClick(book) }) }
        }
    }
}

/**
 * Shows a book's name on up to two lines and its author on one line, top-aligned, with the same
 * ripple-free tap handling as KeywordButton.
 */
@Composable
fun BookSearchItem(book: Book, keyword: String, onClick: () -> Unit) {
    Card(
        modifier = Modifier.fillMaxWidth().padding(horizontal = 20.dp, vertical = 4.dp).composed {
            clickable(
                interactionSource = remember { MutableInteractionSource() },
                indication = null,
                onClick = onClick
            )
        },
        shape = RoundedCornerShape(12.dp),
        colors = CardDefaults.cardColors(
            containerColor = MaterialTheme.colorScheme.surface
        ),
        elevation = CardDefaults.cardElevation(defaultElevation = 0.dp),
        content = { Row(verticalAlignment = Alignment.Top, modifier = Modifier.fillMaxWidth().padding(16.dp)) { Column { Text(text = book.name, style = MaterialTheme.typography.bodyMedium, fontWeight = FontWeight.Bold, maxLines = 2); Spacer(Modifier.height(4.dp)); Text(text = book.author, style = MaterialTheme.typography.bodySmall, color = MaterialTheme.colorScheme.onSurfaceVariant, maxLines = 1) } } }
    )
}
