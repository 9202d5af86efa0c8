/*
 * Parses Baidu Pan error bodies in either errno/errmsg form or OAuth error/error_description form.
 * Every field has a default, so either shape decodes.
 */
package com.elnerel.baidu

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class BaiduPanErrorResponse(
    val errno: Int = 0,
    val errmsg: String = "",
    @SerialName("request_id") val requestId: String = "",
    val error: String = "",
    @SerialName("error_description") val errorDescription: String = ""
)
