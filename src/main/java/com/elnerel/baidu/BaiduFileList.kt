package com.elnerel.baidu

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * 文件列表查询响应。
 */
@Serializable
data class BaiduFileList(
    @SerialName("guid_info") val guidInfo: String = "",
    val guid: Long = 0,
    @SerialName("request_id") val requestId: Long = 0,
    val list: List<BaiduFileItem> = emptyList(),
)
