package com.valdelor.justlark.auth

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * device flow 拿到的 User Access Token。
 */
@Serializable
data class DeviceFlowToken(
    @SerialName("access_token") val accessToken: String,
    @SerialName("refresh_token") val refreshToken: String = "",
    @SerialName("expires_in") val expiresIn: Int = 7200,
    @SerialName("refresh_token_expires_in") val refreshTokenExpiresIn: Int = 604800,
    val scope: String = "",
)
