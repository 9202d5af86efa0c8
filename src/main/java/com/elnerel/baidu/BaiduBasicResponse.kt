package com.elnerel.baidu

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * API 响应通用包装。
 */
@Serializable
data class BaiduBasicResponse(
    val errno: Int = 0,
    val errmsg: String = "",
    @SerialName("request_id") val requestId: String = "",
)
