/*
 * Renders a searchable book picker: a search field above a lazy list of book cards, with an
 * empty-state panel when the view model has no books. The Koin-provided BookSelectorViewModel owns
 * the books and their checked state. The composable collects its books flow, seeds the selection
 * once on first composition, and routes search edits and card clicks back into the view model. In
 * multi-select mode the cards show checkboxes, and a bottom button reports the ids of the checked
 * books to onComplete.
 */
package com.valdelor.book.pkg.ui.common

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Button
import androidx.compose.material3.ButtonDefaults
import androidx.compose.material3.Checkbox
import androidx.compose.material3.CheckboxDefaults
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.material3.TextField
import androidx.compose.material3.TextFieldDefaults
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import com.blankj.utilcode.util.LogUtils
import states.emptyStatePanda
import com.valdelor.panda.shared.platform.book.SelectableBook
import com.valdelor.panda.shared.viewmodel.selector.BookSelectorViewModel
import image.BookCover
import org.koin.compose.viewmodel.koinViewModel

/**
 * multiSelect switches between tap-to-pick and checkbox mode. selectAll and initialBooks are only
 * forwarded to setupSelection. Results reach the caller through onComplete as a list of strings.
 */
@Composable
fun AppBookSelector(
    multiSelect: Boolean = false,
    selectAll: Boolean = true,
    initialBooks: List<String>?,
    onComplete: (List<String>) -> Unit,
) {
    // koinViewModel resolves a view model scoped to the current ViewModelStoreOwner, so the
    // selection state outlives recomposition and lives there rather than in this composable.
    val vm: BookSelectorViewModel = koinViewModel()
    // Collection runs only while the lifecycle is at least STARTED, and each new emission
    // recomposes the list below.
    val books by vm.books.collectAsStateWithLifecycle()
    // The query text is local UI state kept across recompositions and handed to searchHandler and
    // searchClearIcon together with the view model.
    val query = remember { mutableStateOf("") }

    // The effect is keyed on Unit, so setupSelection runs once when this enters composition and
    // not on recomposition; later changes to multiSelect, selectAll or initialBooks do not re-seed
    // the selection.
    LaunchedEffect(Unit) {
        setupSelection(vm, multiSelect, selectAll, initialBooks)
    }

    LogUtils.d("[searchQuery]" + query.value)

    Column(modifier = Modifier.fillMaxSize()) {
        TextField(
            value = query.value,
            onValueChange = searchHandler(vm, query),
            modifier = Modifier
                .fillMaxWidth()
                .padding(horizontal = 12.dp, vertical = 10.dp),
            placeholder = { Text(text = "\u641c\u7d22") },
            trailingIcon = { searchClearIcon(vm, query) },
            singleLine = true,
            shape = RoundedCornerShape(10.dp),
            colors = TextFieldDefaults.colors(
                focusedContainerColor = MaterialTheme.colorScheme.onBackground.copy(alpha = 0.05f),
                unfocusedContainerColor = MaterialTheme.colorScheme.onBackground.copy(alpha = 0.05f),
                focusedIndicatorColor = Color.Transparent,
                unfocusedIndicatorColor = Color.Transparent,
            ),
        )

        // weight(1f) gives this Box all the height left under the search field, so the confirm
        // button can be aligned to its bottom.
        Box(modifier = Modifier.weight(1f)) {
            if (books.isEmpty()) {
                emptyStatePanda(text = "\u4ec0\u4e48\u4e5f\u6ca1\u6709~")
            } else {
                // The 100dp bottom padding lets the last card scroll clear of the confirm button
                // that overlays the list in multi-select mode.
                LazyColumn(
                    contentPadding = PaddingValues(
                        start = 16.dp,
                        end = 16.dp,
                        top = 20.dp,
                        bottom = 100.dp
                    ),
                    verticalArrangement = Arrangement.spacedBy(12.dp),
                ) {
                    // Each card's click passes the book, the mode and onComplete to toggleBook, so
                    // what a tap does in either mode is decided there.
                    items(books) { book ->
                        SelectableBookCard(book, multiSelect = multiSelect) {
                            toggleBook(vm, book, multiSelect, onComplete)
                        }
                    }
                }
            }

            // The button is declared after the list inside the Box, so it draws on top of it; at
            // click time it reads the checked books from the view model rather than from the books
            // snapshot.
            if (multiSelect) {
                Button(
                    onClick = { onComplete(vm.getCheckedBooks().map { it.id }) },
                    modifier = Modifier
                        .fillMaxWidth()
                        .padding(horizontal = 32.dp, vertical = 20.dp)
                        .align(Alignment.BottomCenter),
                    shape = RoundedCornerShape(20.dp),
                    colors = ButtonDefaults.buttonColors(
                        containerColor = MaterialTheme.colorScheme.primary
                    ),
                ) {
                    confirmButtonContent(vm)
                }
            }
        }
    }
}

@Composable
fun SelectableBookCard(
    book: SelectableBook,
    multiSelect: Boolean,
    onClick: () -> Unit,
) {
    // clip comes before background and clickable, so both the fill and the ripple stay inside the
    // rounded corners, and the padding applied last keeps the whole card clickable.
    Row(
        modifier = Modifier
            .fillMaxWidth()
            .clip(RoundedCornerShape(12.dp))
            .background(MaterialTheme.colorScheme.surface)
            .clickable(onClick = onClick)
            .padding(12.dp),
        verticalAlignment = Alignment.CenterVertically,
    ) {
        BookCover(book.book.cover, modifier = Modifier.size(80.dp))
        Column(modifier = Modifier
            .weight(1f)
            .padding(start = 12.dp)) {
            Text(
                text = book.book.name,
                color = MaterialTheme.colorScheme.onSurface,
                style = MaterialTheme.typography.bodyLarge,
            )
            Text(
                text = book.book.author,
                color = MaterialTheme.colorScheme.onSurface.copy(alpha = 0.55f),
                style = MaterialTheme.typography.bodyMedium,
            )
        }
        // The checkbox reuses the row's onClick, so tapping the box or the row triggers the same
        // toggle. Its checked state comes only from book.isChecked and updates when the view model
        // emits a new list.
        if (multiSelect) {
            Checkbox(
                checked = book.isChecked,
                onCheckedChange = { onClick() },
                colors = CheckboxDefaults.colors(
                    checkedColor = MaterialTheme.colorScheme.primary
                ),
            )
        }
    }
}
