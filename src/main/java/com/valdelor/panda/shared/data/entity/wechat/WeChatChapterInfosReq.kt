/*
 * Serializable request body holding a list of book id strings, with no default.
 */
package com.valdelor.panda.shared.data.entity.wechat

import kotlinx.serialization.Serializable

@Serializable
data class WeChatChapterInfosReq(
    val bookIds: List<String>,
)
