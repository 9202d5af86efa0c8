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
 * 分类: books grouped by tag, by read status and by info source, one sub-page each. Titles pair
 * with pages by position.
 */
@Composable
fun BookCategoryScreen() {
    val titles = listOf("标签", "状态", "信息来源")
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
                else -> ShelfContent()
            }
        }
    }
}
