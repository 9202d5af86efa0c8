/*
 * Holds the token fields of an authorization response, mapped from snake_case JSON keys; each
 * field has a default, so missing keys still deserialize.
 */
package com.elnerel.adrive

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class AliAuth(
    @SerialName("token_type") val tokenType: String = "",
    @SerialName("access_token") val accessToken: String = "",
    @SerialName("refresh_token") val refreshToken: String = "",
    @SerialName("expires_in") val expiresIn: Int = 0,
)
