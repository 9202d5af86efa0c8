/*
 * Serializable book settings; omitted fields decode to their defaults, which show the name and
 * background.
 */
package com.valdelor.panda.shared.domain.widget

import kotlinx.serialization.Serializable

@Serializable
data class WidgetBookConfig(
    var bookId: String = "",          // 书籍id
    val showBookName: Boolean = true, // 是否显示书名
    val showBackground: Boolean = true, // 是否显示背景
)
