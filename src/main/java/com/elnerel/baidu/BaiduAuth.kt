/*
 * Holds the token and session fields decoded from Baidu auth JSON, mapped from snake_case keys.
 * Every field has a default, so absent keys don't fail decoding.
 */
package com.elnerel.baidu

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class BaiduAuth(
  @SerialName("expires_in") val expiresIn: Int = 0,
  @SerialName("refresh_token") val refreshToken: String = "",
  @SerialName("access_token") val accessToken: String = "",
  @SerialName("session_secret") val sessionSecret: String = "",
  @SerialName("session_key") val sessionKey: String = "",
  val scope: String = ""
)
