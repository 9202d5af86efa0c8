/*
 * Lays out a full-size column that holds either an empty state or a lazy list of tags, with a
 * bottom panel that animates in below it. The list body comes from a TagLazyListBuilder that is
 * remembered with the tag list, the expanded flag and the four item callbacks as keys. A change to
 * any of these keys rebuilds the builder, while other recompositions reuse the same instance. The
 * expanded flag drives both the builder and the panel's visibility. The five panel parameters pass
 * unchanged to AccountContentLambda.
 */
package com.valdelor.book.pkg.ui.main.note.tag

import androidx.compose.animation.AnimatedVisibility
import androidx.compose.animation.slideInVertically
import androidx.compose.animation.slideOutVertically
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import com.valdelor.book.pkg.ui.account.AccountContentLambda
import widget.EmptyState

/**
 * 标签列表页面内容：
 * - 列表为空时显示空态，否则显示列表
 * - isTagModeExpanded=true 时底部浮层从下方滑入
 *
 * @param paddingValues Scaffold 的 padding
 * @param tags 列表数据
 * @param isTagModeExpanded 是否展开标签模式（同时控制底部浮层可见）
 * @param onItemClick 条目点击回调
 * @param onItemDelete 条目删除回调
 * @param onItemMove 条目移动回调
 * @param onItemCopy 条目复制回调
 * @param showHeader 传给底部浮层的开关
 * @param onHeaderAction 底部浮层回调
 * @param onFooterAction 底部浮层回调
 * @param onEmptyAction 底部浮层回调
 * @param onRetryAction 底部浮层回调
 */
@Composable
fun <T> TagListScaffold(
    paddingValues: PaddingValues,
    // -------- 数据 --------
    tags: List<T>,
    // -------- 标签模式状态 --------
    isTagModeExpanded: Boolean,
    // -------- 标签 item 回调 --------
    onItemClick: (T) -> Unit,
    onItemDelete: T.() -> Unit,
    onItemMove: T.() -> Unit,
    onItemCopy: T.() -> Unit,
    // -------- 底部浮层 --------
    showHeader: Boolean,
    onHeaderAction: () -> Unit,
    onFooterAction: () -> Unit,
    onEmptyAction: () -> Unit,
    onRetryAction: () -> Unit,
) {
    // The scaffold padding is applied to the column itself, so both the list and the panel sit
    // inside it.
    Column(modifier = Modifier.fillMaxSize().padding(paddingValues)) {
        if (tags.isEmpty()) {
            // weight(1f) makes the empty state fill the height the panel leaves free, which keeps
            // the panel at the bottom.
            EmptyState(modifier = Modifier.weight(1f))
        } else {
            // 稳定 builder，避免 recompose 时重建
            val contentBuilder =
                remember(
                    tags,
                    isTagModeExpanded,
                    onItemClick,
                    onItemDelete,
                    onItemMove,
                    onItemCopy,
                ) {
                    // The callbacks are remember keys, so a caller that passes new lambda
                    // instances on each recomposition gets a new builder each time.
                    TagLazyListBuilder(
                        tags,
                        isTagModeExpanded,
                        onItemClick,
                        onItemDelete,
                        onItemMove,
                        onItemCopy,
                        0,
                    )
                }

            // weight(1f) gives the list all height not taken by the panel. The builder is then
            // called with the LazyListScope receiver to emit every item.
            LazyColumn(
                modifier = Modifier.weight(1f).fillMaxSize(),
                contentPadding = PaddingValues(horizontal = 16.dp, vertical = 12.dp),
                content = { contentBuilder(this) },
            )
        }

        // The offset lambdas ignore the panel's measured height and always return 64 px. The panel
        // therefore slides in from 64 px below its resting place and slides out to the same point.
        AnimatedVisibility(
            visible = isTagModeExpanded,
            enter = slideInVertically(initialOffsetY = { 64 }),
            exit = slideOutVertically(targetOffsetY = { 64 }),
        ) {
            AccountContentLambda(
                showHeader = showHeader,
                onHeaderAction = onHeaderAction,
                onFooterAction = onFooterAction,
                onEmptyAction = onEmptyAction,
                onRetryAction = onRetryAction,
            )
        }
    }
}
