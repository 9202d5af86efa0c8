package com.valdelor.panda.shared.data.entity.wechat

import kotlinx.serialization.Serializable

// 书架
@Serializable
data class WeChatBookShelf (
    val bookProgress: List<BookProgres>,
    val books: List<WeChatBook>,
    val synckey: Int,
)
