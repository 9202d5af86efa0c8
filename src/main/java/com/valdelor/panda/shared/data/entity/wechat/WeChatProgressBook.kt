/*
 * Serializable reading progress record that holds only a book's chapter index.
 */
package com.valdelor.panda.shared.data.entity.wechat

import kotlinx.serialization.Serializable

@Serializable
data class WeChatProgressBook(
    val chapterIdx: Int,
)
