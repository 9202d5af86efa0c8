/*
 * Serializable state for one book widget. appWidgetId defaults to -1, and date defaults to the
 * time the entry is constructed.
 */
package com.valdelor.book.pkg.widget.book

import com.valdelor.panda.shared.domain.widget.WidgetBookReadConfig
import com.valdelor.panda.shared.domain.widget.WidgetReadDurationInfo
import kotlinx.serialization.Serializable

@Serializable
data class BookReadWidgetEntry(
    val appWidgetId: Int = -1,
    val date: Long = System.currentTimeMillis(),
    val book: BookInfoUiModel,
    val config: WidgetBookReadConfig,
    val data: WidgetReadDurationInfo
)
