package com.valdelor.panda.shared.data.entity.wechat

import kotlinx.serialization.Serializable

// 书的进度
@Serializable
data class WeChatBookProgress(
    val book: WeChatProgressBook,
    val bookId: String,
)
