/*
 * Renders one of three Compose layouts from a single function object, with the kind field, fixed
 * by the chosen constructor, deciding the branch in invoke. Each constructor stores its inputs in
 * the untyped subject, callback and label fields, and invoke casts them back to the types that
 * constructor took, so the constructor and kind must stay paired. The selected flag means
 * something different for each kind: on a book row it shows the checkbox, for search it decides
 * whether results are drawn at all, and for sync it lets a running sync disable the button. Only
 * the search branch reads the scope argument, as padding.
 */
package com.valdelor.book.pkg.ui.book

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.aspectRatio
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.material3.Button
import androidx.compose.material3.Checkbox
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import image.BookCover
import com.valdelor.book.pkg.ui.noteimport.wechat.SyncButtonContent
import com.valdelor.book.ui.search.SearchResultsListContent
import com.valdelor.book.pkg.ui.sync.SyncDashboardUiState
import com.valdelor.book.pkg.ui.sync.SyncInfoItem
import com.valdelor.panda.shared.platform.book.SelectableBook
import com.patrykandpatrick.vico.views.common.bookInfoLine
import com.patrykandpatrick.vico.views.common.bookProgressFraction
import progressbar.ProgressBar

// Composable content shared by the book card (kind 0), the search results list (kind 1)
// and the sync section (kind 2).
class BookComposableLambda : @Composable (Any) -> Unit {
    /**
     * Set once by whichever constructor ran; invoke treats every value other than 0 and 1 as the
     * sync layout.
     */
    @JvmField
    val kind: Int

    /**
     * Holds the SelectableBook, the result list or the SyncDashboardUiState, depending on kind.
     */
    @JvmField
    val subject: Any

    /**
     * Holds the checked-change handler, the item-click handler or the sync action; invoke casts it
     * back to the function type for its kind, so a kind that does not match the stored lambda
     * fails with a cast error.
     */
    @JvmField
    val callback: Function<*>

    /**
     * Holds the title or query text for kinds 0 and 1, but the connect action for the sync kind,
     * so it is not always a string.
     */
    @JvmField
    val label: Any

    @JvmField
    val selected: Boolean

    /**
     * onConnect goes into label because callback already holds onSync.
     */
    constructor(
        syncState: SyncDashboardUiState,
        onSync: () -> Unit,
        onConnect: () -> Unit,
        selected: Boolean
    ) {
        kind = 2
        subject = syncState
        callback = onSync
        label = onConnect
        this.selected = selected
    }

    constructor(
        selected: Boolean,
        book: SelectableBook,
        onCheckedChange: (SelectableBook, Boolean) -> Unit,
        title: String
    ) {
        kind = 0
        this.selected = selected
        subject = book
        callback = onCheckedChange
        label = title
    }

    constructor(
        selected: Boolean,
        items: List<*>,
        query: String,
        onItemClick: (Any?) -> Unit
    ) {
        kind = 1
        this.selected = selected
        subject = items
        label = query
        callback = onItemClick
    }

    @Suppress("UNCHECKED_CAST")
    @Composable
    override fun invoke(scope: Any) {
        when (kind) {
            0 -> {
                val book = subject as SelectableBook
                val onCheckedChange = callback as (SelectableBook, Boolean) -> Unit
                val title = label as String
                Row(
                    modifier = Modifier.fillMaxWidth().height(114.dp).padding(12.dp)
                ) {
                    Box(Modifier.height(90.dp).aspectRatio(0.6993007f)) {
                        BookCover(book.book.cover)
                    }
                    Spacer(Modifier.width(12.dp))
                    Column(
                        modifier = Modifier.weight(1f),
                        verticalArrangement = Arrangement.spacedBy(2.dp)
                    ) {
                        Text(
                            text = title,
                            color = MaterialTheme.colorScheme.onSurface,
                            fontSize = 15.sp,
                            fontWeight = FontWeight.Normal,
                            overflow = TextOverflow.Ellipsis,
                            maxLines = 1
                        )
                        // The weight lets this text take the column's remaining height, which
                        // keeps the progress row at the bottom of the fixed-height card while
                        // allowing up to two lines of info.
                        Text(
                            text = bookInfoLine(book.book).toString(),
                            modifier = Modifier.fillMaxSize().weight(1f),
                            color = MaterialTheme.colorScheme.onSurface.copy(alpha = 0.55f),
                            fontSize = 12.sp,
                            overflow = TextOverflow.Ellipsis,
                            maxLines = 2
                        )
                        Row(verticalAlignment = Alignment.CenterVertically) {
                            val progress = bookProgressFraction(book.book)
                            // The book's primaryColor int sets both the bar fill and a track drawn
                            // at 20 percent alpha.
                            val primaryColor = Color(book.book.primaryColor)
                            ProgressBar(
                                Modifier.weight(1f).height(6.dp),
                                progress,
                                primaryColor.copy(alpha = 0.2f),
                                primaryColor
                            )
                            Spacer(Modifier.width(8.dp))
                            // Scales the fraction to a percentage with two decimals, so 0.4567
                            // becomes "45.67%"; String.format uses the default locale, so the
                            // decimal separator can differ between devices.
                            Text(
                                text = String.format("%.2f%%", bookProgressFraction(book.book) * 100),
                                color = MaterialTheme.colorScheme.onSurface.copy(alpha = 0.55f),
                                fontSize = 12.sp
                            )
                        }
                    }
                    // The checkbox exists only in selection mode, and it passes the book and the
                    // new state to the handler rather than changing isChecked here.
                    if (selected) {
                        Spacer(Modifier.width(8.dp))
                        Checkbox(
                            checked = book.isChecked,
                            onCheckedChange = { checked -> onCheckedChange(book, checked) }
                        )
                    }
                }
            }
            1 -> {
                // Any type other than PaddingValues throws here, so this kind needs the outer
                // padding as its scope.
                val paddingValues = scope as PaddingValues
                val items = subject as List<*>
                val query = label as String
                val onItemClick = callback as (Any?) -> Unit
                // While selected is false nothing is emitted and the area stays empty.
                if (selected) {
                    LazyColumn(
                        modifier = Modifier.fillMaxSize().padding(paddingValues),
                        contentPadding = PaddingValues(vertical = 16.dp),
                        verticalArrangement = Arrangement.spacedBy(16.dp),
                        content = remember(items, query, onItemClick) {
                            SearchResultsListContent(items, query, onItemClick, 2)
                        }
                    )
                }
            }
            else -> {
                val state = subject as SyncDashboardUiState
                val message = state.message
                val onSync = callback as () -> Unit
                val onConnect = label as () -> Unit
                Column(Modifier.fillMaxWidth().padding(16.dp)) {
                    Row(
                        modifier = Modifier.fillMaxWidth(),
                        horizontalArrangement = Arrangement.SpaceBetween,
                        verticalAlignment = Alignment.CenterVertically
                    ) {
                        Column(Modifier.weight(1f)) {
                            Text(
                                text = state.title,
                                color = MaterialTheme.colorScheme.onSurface,
                                fontSize = 20.sp,
                                fontWeight = FontWeight.Medium
                            )
                            Text(
                                text = state.description,
                                modifier = Modifier.padding(top = 4.dp),
                                color = MaterialTheme.colorScheme.onSurface.copy(alpha = 0.55f),
                                fontSize = 13.sp,
                                lineHeight = 18.sp
                            )
                        }
                        // The spinner sits to the right of the title block only while loading, and
                        // the weighted column leaves room for it.
                        if (state.isLoading) {
                            CircularProgressIndicator(
                                modifier = Modifier.padding(start = 12.dp).size(24.dp),
                                strokeWidth = 2.dp
                            )
                        }
                    }
                    Spacer(Modifier.height(14.dp))
                    Row(
                        modifier = Modifier.fillMaxWidth(),
                        horizontalArrangement = Arrangement.spacedBy(16.dp)
                    ) {
                        SyncInfoItem("\u72b6\u6001", state.status, Modifier.weight(1f))
                        SyncInfoItem("\u4e0a\u6b21\u540c\u6b65", state.lastSyncTime, Modifier.weight(1f))
                    }
                    // An empty message adds no text and no extra top padding.
                    if (message.isNotEmpty()) {
                        Text(
                            text = message,
                            modifier = Modifier.padding(top = 12.dp),
                            color = MaterialTheme.colorScheme.onSurface.copy(alpha = 0.55f),
                            fontSize = 13.sp,
                            lineHeight = 18.sp
                        )
                    }
                    // The button below is enabled by !selected || !state.isSyncing, so it is
                    // disabled only when selected is true and a sync is running; with selected
                    // false it stays clickable even during a sync.
                    Spacer(Modifier.height(16.dp))
                    // Without an account the button starts the connect flow instead of a sync.
                    Button(
                        onClick = if (state.account != null) onSync else onConnect,
                        modifier = Modifier.fillMaxWidth(),
                        enabled = !selected || !state.isSyncing,
                        content = SyncButtonContent(state, selected)
                    )
                }
            }
        }
    }
}
