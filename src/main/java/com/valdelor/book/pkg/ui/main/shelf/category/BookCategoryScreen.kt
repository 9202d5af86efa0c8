package com.valdelor.book.pkg.ui.main.shelf.category

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.pager.HorizontalPager
import androidx.compose.foundation.pager.rememberPagerState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Modifier
import app.shelf.ShelfContent
import com.valdelor.book.pkg.ui.main.shelf.status.StatusList
import com.valdelor.book.pkg.ui.main.shelf.tag.TagsScreen
import components.AppTabBarWithActions
import kotlinx.coroutines.launch

/**
 * 分类: books grouped by tag, by read status, by star rating, by author and by info source, one
 * sub-page each (the tabs of the view-based CategoryFragment). Titles pair
 * with pages by position.
 */
@Composable
fun BookCategoryScreen() {
    val titles = listOf("标签", "状态", "评分", "作者", "信息来源")
    val pagerState = rememberPagerState(pageCount = { titles.size })
    val scope = rememberCoroutineScope()

    Column(modifier = Modifier.fillMaxSize()) {
        AppTabBarWithActions(
            titles,
            pagerState,
            onSelectTab = { index ->
                scope.launch {
                    pagerState.animateScrollToPage(index)
                }
            },
            tabContent = {},
        )

        HorizontalPager(
            state = pagerState,
            modifier = Modifier.fillMaxSize(),
        ) { page ->
            when (page) {
                0 -> TagsScreen()
                1 -> StatusList()
                2 -> StarList()
                3 -> AuthorList()
                else -> ShelfContent()
            }
        }
    }
}
