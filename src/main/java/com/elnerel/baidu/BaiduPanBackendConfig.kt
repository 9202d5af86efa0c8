/*
 * Holds the settings for a Baidu Pan backend, read by kotlinx.serialization from snake_case keys,
 * and turns them into a BaiduPanConfig. createClientConfig adds a token check before building it.
 */
package com.elnerel.baidu

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * Every field has a default, so keys missing from the input take the defaults shown.
 */
@Serializable
data class BaiduPanBackendConfig(
    @SerialName(value = "client_id")
    val clientId: String = "",
    @SerialName(value = "client_secret")
    val clientSecret: String = "",
    @SerialName(value = "redirect_uri")
    val redirectUri: String = "oob",
    val scope: String = "basic,netdisk",
    @SerialName(value = "access_token")
    val accessToken: String = "",
    @SerialName(value = "refresh_token")
    val refreshToken: String = "",
    @SerialName(value = "member_level")
    val memberLevel: Int = -1,
    @SerialName(value = "auto_refresh_token")
    val autoRefreshToken: Boolean = true,
) {

    /** Null when neither token was supplied, so no connection can be made. */
    fun createClientConfig(): BaiduPanConfig? =
        if (accessToken.isBlank() && refreshToken.isBlank()) null else toClientConfig()

    /**
     * Builds the config even when both tokens are blank. Arguments are passed by position, so
     * their order must match BaiduPanConfig's constructor. memberLevel and autoRefreshToken are
     * not passed.
     */
    fun toClientConfig() = BaiduPanConfig(
        clientId,
        clientSecret,
        redirectUri,
        scope,
        accessToken,
        refreshToken,
    )
}
