/*
 * Decoded response holding errno, errmsg, requestId and a list of entries; absent keys fall back
 * to defaults, including an empty list.
 */
package com.elnerel.baidu

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class BaiduFileMetaList(
    val errmsg: String = "",
    val errno: Int = 0,
    val list: List<BaiduFileMetaItem> = emptyList(),
    @SerialName("request_id") val requestId: String = "",
) {
    companion object
}
