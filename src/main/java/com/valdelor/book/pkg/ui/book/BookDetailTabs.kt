package com.valdelor.book.pkg.ui.book

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.pager.HorizontalPager
import androidx.compose.foundation.pager.rememberPagerState
import androidx.compose.material3.Tab
import androidx.compose.material3.TabRow
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Modifier
import com.valdelor.book.pkg.ui.book.note.BookNotePage
import com.valdelor.book.pkg.ui.book.record.BookRecordPage
import com.valdelor.book.pkg.ui.book.status.BookStatusPage
import kotlinx.coroutines.launch

/** The book detail page's tabs, as the view-based page has them: the book's notes, its status history, its reading records. */
private val bookDetailTabTitles = listOf("书简", "状态", "记录")

/**
 * The tabs and pages of the book detail page under its header: the notes, status and record pages of the book
 * that the activity's view models hold. A tab tap scrolls the pager to its page; the record page's speed entry
 * runs [onNavigateToReadSpeed].
 */
@Composable
fun BookDetailTabs(onNavigateToReadSpeed: () -> Unit) {
    val pagerState = rememberPagerState { bookDetailTabTitles.size }
    val scope = rememberCoroutineScope()
    Column(modifier = Modifier.fillMaxSize()) {
        TabRow(selectedTabIndex = pagerState.currentPage) {
            bookDetailTabTitles.forEachIndexed { index, title ->
                Tab(
                    selected = pagerState.currentPage == index,
                    onClick = { scope.launch { pagerState.animateScrollToPage(index) } },
                    text = { Text(title) },
                )
            }
        }
        HorizontalPager(state = pagerState, modifier = Modifier.fillMaxSize()) { page ->
            when (page) {
                0 -> BookNotePage()
                1 -> BookStatusPage()
                else -> BookRecordPage(onNavigateToReadSpeed)
            }
        }
    }
}
