/*
 * Shows one search screen with a query field, four tabs and a pager of local results for books,
 * notes, reading records and reviews. SearchUnifiedPage collects each view model's result flow,
 * keeps the typed keyword, and builds SearchUnifiedUiState along with the search and clear
 * callbacks. SearchUnifiedBody holds only pager, focus and keyboard state, and otherwise just
 * calls those callbacks. Typing changes only the field text; all four view models search only when
 * the keyboard's search action fires, and each pager page renders its list through
 * SearchResultsListContent.
 */
package com.valdelor.book.ui.search

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.pager.HorizontalPager
import androidx.compose.foundation.pager.rememberPagerState
import androidx.compose.foundation.text.KeyboardActions
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.automirrored.filled.ArrowBack
import androidx.compose.material.icons.filled.Clear
import androidx.compose.material.icons.filled.Search
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.Scaffold
import androidx.compose.material3.Tab
import androidx.compose.material3.TabRow
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.material3.TextField
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.runtime.setValue
import androidx.compose.runtime.snapshotFlow
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.focus.FocusRequester
import androidx.compose.ui.focus.focusRequester
import androidx.compose.ui.platform.LocalSoftwareKeyboardController
import androidx.compose.ui.text.input.ImeAction
import com.valdelor.panda.shared.domain.search.SearchState
import com.valdelor.panda.shared.viewmodel.search.SearchLocalBookViewModel
import com.valdelor.panda.shared.viewmodel.search.SearchLocalNoteViewModel
import com.valdelor.panda.shared.viewmodel.search.SearchLocalReadingRecordViewModel
import com.valdelor.panda.shared.viewmodel.search.SearchLocalReviewViewModel
import kotlinx.coroutines.flow.drop
import kotlinx.coroutines.launch
import org.koin.compose.viewmodel.koinViewModel

/**
 * Four tab titles. Their count sets the pager's page count, and their order must match the page
 * indices 0 to 3 handled in the pager.
 */
val searchTabs = listOf("\u4e66\u7c4d", "\u4e66\u7b80", "\u8bb0\u5f55", "\u4e66\u8bc4")

@Composable
fun SearchUnifiedBody(
    keyword: String,
    onKeywordChange: (String) -> Unit,
    onSearch: (String) -> Unit,
    onClear: () -> Unit,
    onBackClick: () -> Unit,
    onNetworkSearchClick: (String) -> Unit,
    pageIndex: Int = 0,
    uiState: SearchUnifiedUiState,
    onBookClick: (Any) -> Unit,
    onNoteClick: (Any) -> Unit,
    onRecordClick: (Any) -> Unit,
    onReviewClick: (Any) -> Unit,
) {
    // initialPage is read only when the state is first created, so a later change to pageIndex
    // does not move the pager.
    val pagerState = rememberPagerState(initialPage = pageIndex) { searchTabs.size }
    // Tab clicks are not suspending, so this scope launches the animated scroll.
    val scope = rememberCoroutineScope()
    val keyboardController = LocalSoftwareKeyboardController.current
    val focusRequester = remember { FocusRequester() }

    // Runs once on entry. The focus requester is already attached to the TextField by then,
    // because effects run after the first composition.
    LaunchedEffect(Unit) {
        focusRequester.requestFocus()
    }

    // Hide the keyboard whenever the user switches to another tab
    LaunchedEffect(pagerState) {
        // drop(1) skips the initial page value, so the keyboard opened by the focus request above
        // is not hidden at once.
        snapshotFlow { pagerState.currentPage }.drop(1).collect { keyboardController?.hide() }
    }

    Scaffold(
        topBar = {
            Column {
                Row(verticalAlignment = Alignment.CenterVertically) {
                    IconButton(onClick = onBackClick) {
                        Icon(Icons.AutoMirrored.Filled.ArrowBack, contentDescription = null)
                    }
                    // Editing only updates the text through onKeywordChange. Results change only
                    // when the search action calls onSearch with the current keyword.
                    TextField(
                        value = keyword,
                        onValueChange = onKeywordChange,
                        modifier = Modifier.weight(1f).focusRequester(focusRequester),
                        singleLine = true,
                        trailingIcon = {
                            if (keyword.isNotEmpty()) {
                                IconButton(onClick = onClear) {
                                    Icon(Icons.Default.Clear, contentDescription = null)
                                }
                            }
                        },
                        keyboardOptions = KeyboardOptions(imeAction = ImeAction.Search),
                        keyboardActions = KeyboardActions(onSearch = {
                            keyboardController?.hide()
                            onSearch(keyword)
                        }),
                    )
                }
                TabRow(selectedTabIndex = pagerState.currentPage) {
                    searchTabs.forEachIndexed { index, title ->
                        Tab(
                            selected = pagerState.currentPage == index,
                            onClick = { scope.launch { pagerState.animateScrollToPage(index) } },
                            text = { Text(title) },
                        )
                    }
                }
            }
        },
    ) { innerPadding ->
        HorizontalPager(
            state = pagerState,
            modifier = Modifier.fillMaxSize().padding(innerPadding),
        ) { page ->
            when (page) {
                // When there are no book results, including before any search, this page shows a
                // button instead of a list. The button passes the current keyword to
                // onNetworkSearchClick.
                0 -> if (uiState.books.isEmpty()) {
                    TextButton(onClick = { onNetworkSearchClick(keyword) }) {
                        Icon(Icons.Default.Search, contentDescription = null)
                    }
                } else {
                    LazyColumn(content = SearchResultsListContent(0, uiState.books, keyword, onBookClick))
                }
                1 -> LazyColumn(content = SearchResultsListContent(1, uiState.notes, keyword, onNoteClick))
                // Records and reviews both use pageType 2, the branch that picks each row by its
                // runtime type.
                2 -> LazyColumn(content = SearchResultsListContent(2, uiState.records, keyword, onRecordClick))
                else -> LazyColumn(content = SearchResultsListContent(2, uiState.reviews, keyword, onReviewClick))
            }
        }
    }
}

/**
 * Owns the search state. It reads four view models, which koinViewModel supplies by default, and
 * wires them into SearchUnifiedBody.
 */
@Composable
fun SearchUnifiedPage(
    onBackClick: () -> Unit,
    onNetworkSearchClick: (String) -> Unit,
    pageIndex: Int,
    bookViewModel: SearchLocalBookViewModel = koinViewModel(),
    noteViewModel: SearchLocalNoteViewModel = koinViewModel(),
    recordViewModel: SearchLocalReadingRecordViewModel = koinViewModel(),
    reviewViewModel: SearchLocalReviewViewModel = koinViewModel(),
) {
    // collectAsState() with no initial value requires a StateFlow. The searchState flows below
    // instead start from SearchState() until they emit.
    val books by bookViewModel.books.collectAsState()
    val bookSearchState by bookViewModel.searchState.collectAsState(SearchState())

    val notes by noteViewModel.notes.collectAsState()
    val noteSearchState by noteViewModel.searchState.collectAsState(SearchState())

    val records by recordViewModel.records.collectAsState()
    val recordSearchState by recordViewModel.searchState.collectAsState(SearchState())

    val reviews by reviewViewModel.reviews.collectAsState()
    val reviewSearchState by reviewViewModel.searchState.collectAsState(SearchState())

    // The field's text. onKeywordChange writes it on each edit, and onSearch and onClear also
    // write it.
    var keyword by androidx.compose.runtime.remember { mutableStateOf("") }

    // Remembered per set of view models, so the body receives the same lambda across
    // recompositions. Writing keyword inside it still works because the lambda captures the
    // remembered state object, not its value.
    val onSearch = androidx.compose.runtime.remember(bookViewModel, noteViewModel, recordViewModel, reviewViewModel) {
        { q: String ->
            bookViewModel.search(q)
            // The note view model takes the keyword through its keyword state plus a refreshNotes
            // call. The other three take it through search.
            noteViewModel.keyword.value = q
            noteViewModel.refreshNotes(q)
            recordViewModel.search(q)
            reviewViewModel.search(q)
            keyword = q
        }
    }

    // Clears the book, record and review searches (an empty keyword empties their lists), the
    // note keyword and the field.
    val onClear = androidx.compose.runtime.remember(bookViewModel, noteViewModel, recordViewModel, reviewViewModel) {
        {
            bookViewModel.search("")
            noteViewModel.keyword.value = ""
            recordViewModel.search("")
            reviewViewModel.search("")
            keyword = ""
        }
    }

    // Rebuilt on every recomposition from the latest values collected from all four view models.
    val uiState = SearchUnifiedUiState(
        books = books,
        bookSearchState = bookSearchState,
        notes = notes,
        noteSearchState = noteSearchState,
        records = records,
        recordSearchState = recordSearchState,
        reviews = reviews,
        reviewSearchState = reviewSearchState,
    )

    // Each result tab forwards the clicked element to SearchActions with its own number, from 3
    // for books up to 6 for reviews.
    SearchUnifiedBody(
        keyword = keyword,
        onKeywordChange = { keyword = it },
        onSearch = onSearch,
        onClear = onClear,
        onBackClick = onBackClick,
        onNetworkSearchClick = onNetworkSearchClick,
        pageIndex = pageIndex,
        uiState = uiState,
        onBookClick = { SearchActions(3)(it) },
        onNoteClick = { SearchActions(4)(it) },
        onRecordClick = { SearchActions(5)(it) },
        onReviewClick = { SearchActions(6)(it) },
    )
}
