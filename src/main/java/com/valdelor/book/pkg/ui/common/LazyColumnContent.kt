package com.valdelor.book.pkg.ui.common

import androidx.compose.foundation.lazy.LazyListScope
import com.valdelor.panda.shared.domain.chapter.Chapter

/**
 * 懒加载列表
 *
 * @param count 列表项数量
 */
internal fun LazyListScope.LazyColumnContent(
    count: Int,
    items: List<Chapter>,
    key: ((item: Chapter) -> Any)?,
    contentType: (item: Chapter?) -> Any?,
    itemKey: ((item: Chapter) -> Any)?,
    itemContent: ((item: Chapter, index: Int) -> Unit)
) = items(count) { index ->
    ChapterFamilyItem(index, count, items, key, contentType, itemKey, itemContent)
}
