/*
 * Shows a Compose search page for books found online. The typed text stays in local state and
 * reaches SearchBookViewModel only through the keyboard's Search action. The view model's results
 * and search state flow back in as Compose state. Results appear in a lazy list that hands a
 * tapped book to onSelectBook. When a search finds nothing, an overlay does the same with an empty
 * book. The back arrow and the system back both call onBack.
 */
package com.valdelor.book.ui.search

import androidx.activity.compose.BackHandler
import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.foundation.text.KeyboardActions
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.automirrored.filled.ArrowBack
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Scaffold
import androidx.compose.material3.Text
import androidx.compose.material3.TextField
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.focus.FocusRequester
import androidx.compose.ui.focus.focusRequester
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.input.ImeAction
import androidx.compose.ui.unit.dp
import com.valdelor.book.pkg.R
import com.valdelor.panda.shared.domain.search.LinkBook
import com.valdelor.panda.shared.domain.search.SearchBookViewModel
import com.valdelor.panda.shared.domain.search.SearchState
import org.koin.compose.viewmodel.koinViewModel

@Composable
fun SearchRemotePage(
    modifier: Modifier = Modifier,
    initialKeyword: String = "",
    viewModel: SearchBookViewModel = koinViewModel(),
    onBack: () -> Unit = {},
    onSelectBook: (LinkBook) -> Unit = {},
) {
    // Collected without an initial value, which Compose allows only for a StateFlow, so the list
    // starts from the flow's current value.
    val books by viewModel.readonlyBookResults.collectAsState()
    // Starts from a default SearchState until the flow first emits, so whether the overlay shows
    // on the first frame depends on that default.
    val searchState by viewModel.searchState.collectAsState(SearchState())
    val focusRequester = remember { FocusRequester() }
    // Remembered without a key, so a later change of initialKeyword does not reset the text the
    // user has typed.
    var keyword by remember { mutableStateOf(initialKeyword) }

    // Catches the system back button and routes it to the same callback as the arrow. With the
    // default empty onBack, a back press therefore does nothing.
    BackHandler(onBack = onBack)
    // Because the view model can outlive this composable, coming back to the page while the view
    // model still holds a keyword or results skips the search rather than repeating it.
    LaunchedEffect(initialKeyword) {
        // Only search the initial keyword once, before any search has been made
        if (initialKeyword.isNotEmpty() && viewModel.keyword.isEmpty() && books.isEmpty()) {
            viewModel.searchBook(initialKeyword)
        }
    }
    // Keyed on Unit, so focus is requested once each time the page enters composition, not on
    // every recomposition.
    LaunchedEffect(Unit) {
        focusRequester.requestFocus()
    }

    Scaffold(
        modifier = modifier,
        topBar = {
            Row(verticalAlignment = Alignment.CenterVertically) {
                IconButton(onClick = onBack) {
                    Icon(Icons.AutoMirrored.Filled.ArrowBack, contentDescription = null)
                }
                // Typing only updates the local keyword. The search runs when the keyboard's
                // Search action fires with the current text.
                TextField(
                    value = keyword,
                    onValueChange = { keyword = it },
                    placeholder = { Text(stringResource(R.string.search_book_hint)) },
                    modifier = Modifier.weight(1f).padding(end = 16.dp).focusRequester(focusRequester),
                    singleLine = true,
                    keyboardOptions = KeyboardOptions(imeAction = ImeAction.Search),
                    keyboardActions = KeyboardActions(onSearch = { viewModel.searchBook(keyword) }),
                )
            }
        },
    ) { paddingValues ->
        LazyColumn(
            verticalArrangement = Arrangement.spacedBy(16.dp),
            contentPadding = paddingValues,
        ) {
            // No item key is given, so rows are tracked by their position in the list.
            items(books) { book ->
                // Each online result shows its name and author; a tap hands the book on.
                Column(modifier = Modifier.fillMaxWidth().clickable { onSelectBook(book) }.padding(horizontal = 16.dp)) {
                    Text(book.name, style = MaterialTheme.typography.titleMedium)
                    Text(book.author, style = MaterialTheme.typography.bodySmall)
                }
            }
        }
    }
    // Placed after the Scaffold so it draws over the list. It shows only when a search returned
    // nothing, and a tap anywhere on it (without a ripple) hands on an empty book: the user adds it by hand.
    if (searchState.hasKeyword && !searchState.hasResult) {
        Column(
            modifier = Modifier.fillMaxWidth().padding(top = 96.dp).clickable(
                interactionSource = remember { MutableInteractionSource() },
                indication = null,
                onClick = { SearchLinkAction(onSelectBook, 0).invoke() }
            ),
            horizontalAlignment = Alignment.CenterHorizontally,
        ) {
            Text(stringResource(R.string.common_empty_search))
        }
    }
}
