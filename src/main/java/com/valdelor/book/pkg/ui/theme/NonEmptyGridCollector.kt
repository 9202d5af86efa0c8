package com.valdelor.book.pkg.ui.theme

import androidx.compose.foundation.lazy.grid.LazyGridLayoutInfo
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.filter

/**
 * 只放行含有 item 的 LazyGrid 布局信息。
 */
internal fun Flow<LazyGridLayoutInfo>.filterNonEmpty(): Flow<LazyGridLayoutInfo> =
    filter { it.totalItemsCount > 0 }
