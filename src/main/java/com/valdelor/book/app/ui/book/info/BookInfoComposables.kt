/*
 * Builds two pieces of book-info UI: one adds a single settings section to a lazy list, and one is
 * a full-screen list of reading apps. Neither keeps any state. Every value comes in as a
 * parameter, and every user action goes back out through the caller's lambdas.
 */
package com.valdelor.book.app.ui.book.info

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.foundation.lazy.items
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Scaffold
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

import com.valdelor.book.pkg.compose.view.AppSection
import com.valdelor.book.pkg.compose.view.SettingsItemCard
import com.valdelor.book.pkg.domain.source.BookSource

internal object BookInfoComposables {

    /**
     * This is an extension on LazyListScope, so it must be called inside a LazyColumn's content
     * block. It adds exactly one item, which holds all four rows.
     */
    fun LazyListScope.bookCatalog(
        activeSpider: BookSource,
        onChangeSpider: () -> Unit,
        onUpdateBookDetail: () -> Unit,
        onUpdateCatalog: () -> Unit,
        isUpdateCatalogAvailable: Boolean,
        onNavigationToBookDetail: () -> Unit,
    ) {

        item {
            AppSection {
                // The first row shows the active source's title as its value. It is the only row
                // created with showDivider = false.
                SettingsItemCard(
                    title = "当前书源",
                    onClick = onChangeSpider,
                    value = activeSpider.title,
                    showDivider = false,
                )

                SettingsItemCard(
                    title = "更新书籍信息",
                    description = "同步书名/作者等基础信息",
                    onClick = onUpdateBookDetail,
                    showDivider = true,
                )

                // When isUpdateCatalogAvailable is false, takeIf turns onClick into null and the
                // value shows the unavailable label. When it is true, the real callback is passed
                // in.
                SettingsItemCard(
                    title = "更新章节",
                    onClick = onUpdateCatalog.takeIf { isUpdateCatalogAvailable },
                    value = if (isUpdateCatalogAvailable) "" else "不可用",
                    showDivider = true,
                )

                SettingsItemCard(
                    title = "章节编辑",
                    onClick = onNavigationToBookDetail,
                    showDivider = true,
                )
            }
        }
    }

    /**
     * The caller's modifier is applied only to the inner Column, not to the Scaffold.
     */
    @Composable
    fun readTime(
        appList: List<ReadingApp>,
        editable: Boolean,
        onReadingAppSet: (ReadingApp?) -> Unit,
        onReadingAppOpen: (ReadingApp?) -> Unit,
        onReadingAppRemove: (ReadingApp?) -> Unit,
        modifier: Modifier = Modifier,
    ) {
        Scaffold { paddingValues ->
            Column(
                modifier
                    .fillMaxSize()
                    .padding(paddingValues)
            ) {
                // The hint is drawn in onBackground at 55% alpha. It stays above the list even
                // when appList is empty.
                Text(
                    "选择一个阅读App，计时以后点击按钮可以直接启动该App",
                    modifier = Modifier
                        .padding(horizontal = 16.dp)
                        .padding(top = 12.dp, bottom = 4.dp),
                    color = MaterialTheme.colorScheme.onBackground.copy(alpha = 0.55f),
                    style = MaterialTheme.typography.bodySmall,
                )

                // PaddingValues takes start, top, end and bottom, so here that is 16, 8, 16 and 24
                // dp. Rows are spaced 12 dp apart.
                LazyColumn(
                    modifier = Modifier.fillMaxSize(),
                    contentPadding = PaddingValues(16.dp, 8.dp, 16.dp, 24.dp),
                    verticalArrangement = Arrangement.spacedBy(12.dp),
                ) {
                    // Each row gets the same editable flag and the same three callbacks, which all
                    // accept a nullable ReadingApp.
                    items(appList) { readingApp ->
                        ReadingAppItem(
                            readingApp = readingApp,
                            editable = editable,
                            onReadingAppSet = onReadingAppSet,
                            onReadingAppOpen = onReadingAppOpen,
                            onReadingAppRemove = onReadingAppRemove,
                        )
                    }
                }
            }
        }
    }
}
