/*
 * Holds the OAuth client credentials and token state for Baidu Pan with snake_case serial keys.
 * Token fields start empty and expiresIn starts at zero until values are supplied.
 */
package com.elnerel.baidu

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class BaiduPanConfig(
    @SerialName("client_id") val clientId: String,
    @SerialName("client_secret") val clientSecret: String,
    @SerialName("redirect_uri") val redirectUri: String = "oob",
    val scope: String = "basic,netdisk",
    @SerialName("access_token") val accessToken: String = "",
    @SerialName("refresh_token") val refreshToken: String = "",
    @SerialName("expires_in") val expiresIn: Int = 0
)
