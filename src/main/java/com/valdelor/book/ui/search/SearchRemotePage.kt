package com.valdelor.book.ui.search

import androidx.activity.compose.BackHandler
import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.isSystemInDarkTheme
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Scaffold
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.focus.FocusRequester
import androidx.compose.ui.res.stringResource
import androidx.hilt.navigation.compose.hiltViewModel
import com.valdelor.book.pkg.R
import com.valdelor.book.pkg.databinding.ItemSearchBookLocalBinding
import com.valdelor.book.pkg.databinding.ItemSearchBookRemoteBinding
import com.valdelor.panda.shared.domain.search.LinkBook
import com.valdelor.panda.shared.domain.search.SearchBookViewModel

@Composable
fun SearchRemotePage(
    modifier: Modifier = Modifier,
    initialKeyword: String = "",
    viewModel: SearchBookViewModel = hiltViewModel<SearchBookViewModelImpl>(),
    onBack: () -> Unit = {},
    onSelectBook: (LinkBook) -> Unit = {},
) {
    val books by viewModel.readonlyBookResults.collectAsState()
    val searchState by viewModel.searchState.collectAsState()
    val focusRequester = remember { FocusRequester() }
    val appBarColor = if (isSystemInDarkTheme()) CommonColorPanda.Grey23 else CommonColorPanda.WhiteDefault

    // System back uses the same onBack as the app bar's leading action.
    BackHandler(onBack = onBack)
    // This reruns only when initialKeyword changes. The guard also skips it when the view model
    // already holds a keyword or results, so a re-entry does not overwrite the current search.
    LaunchedEffect(initialKeyword) {
        // Only search the initial keyword once, before any search has been made
        if (initialKeyword.isNotEmpty() && viewModel.keyword.isEmpty() && books.isEmpty()) {
            viewModel.searchBook(initialKeyword)
        }
    }
    // Keyed on Unit, so focus is requested once, after the first composition has attached
    // focusRequester to the SearchView.
    LaunchedEffect(Unit) {
        focusRequester.requestFocus()
    }

    Scaffold(
        modifier = modifier,
        topBar = {
            PandaAppBar(
                leading = { onBack.invoke() },
                containerColor = appBarColor,
                extra = {
                    SearchView(
                        hint = stringResource(R.string.search_book_hint),
                        textFiledFocusRequester = focusRequester,
                        onSearchClick = viewModel::searchBook,
                        modifier = Modifier.padding(end = CommonDimen.Margin16)
                    )
                }
            )
        },
    ) { paddingValues ->
        MatchContentLazyColumn(
            items = books,
            verticalArrangement = Arrangement.spacedBy(CommonDimen.Divider16),
            contentPadding = paddingValues,
            modifier = Modifier.hoverScrollLinear()
        ) { book ->
            BindingItem {
                when (viewType) {
                    R.layout.item_search_book_local -> bindings<ItemSearchBookLocalBinding> {
                        bindTo(book as? LocalBook)
                    }
                    else -> bindings<ItemSearchBookRemoteBinding> {
                        // Unlike the fragment, the shelf flag comes from the current searchState
                        // for each book.
                        bindTo(book as? LinkBook, searchState.isExistBookShelf(book))
                    }
                }
            }
        }
    }
    // Placed after the Scaffold so it draws over the list. It shows only when a search returned
    // nothing, and a tap anywhere on it calls onBack without a ripple.
    if (searchState.hasKeyword && !searchState.hasResult) {
        EmptyState(
            title = stringResource(R.string.common_empty_search),
            isSmartRefreshEmpty = false,
            modifier = Modifier.clickable(
                interactionSource = remember { MutableInteractionSource() },
                indication = null,
                onClick = onBack
            )
        )
    }
}
