package com.valdelor.panda.shared.data.entity.wechat

import kotlinx.serialization.Serializable

// 书的笔记分享
@Serializable
data class WeChatBookReview(
    val bookId: String,
    val listType: Int = 11,
    val mine: Int = 1,
    val listMode: Int = 0,
)
