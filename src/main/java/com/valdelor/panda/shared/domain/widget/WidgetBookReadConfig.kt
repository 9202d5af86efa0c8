/*
 * Serializable settings for a book widget: a mutable book id plus summary type and click action,
 * each with a default.
 */
package com.valdelor.panda.shared.domain.widget

import kotlinx.serialization.Serializable

@Serializable
data class WidgetBookReadConfig (
    var bookId: String = "",
    val summaryType: BookWidgetSummaryType = BookWidgetSummaryType.ALL,
    val clickAction: BookWidgetClickAction = BookWidgetClickAction.OPEN_APP,
)
