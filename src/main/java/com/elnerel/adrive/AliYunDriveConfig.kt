/*
 * Holds OAuth client settings and token state as one serializable record; request parameters use
 * snake_case keys, while token fields keep their property names.
 */
package com.elnerel.adrive

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * Only clientId and clientSecret lack defaults, so decoding requires just those two keys.
 */
@Serializable
data class AliYunDriveConfig(
    @SerialName("client_id")
    val clientId: String,
    @SerialName("client_secret")
    val clientSecret: String,
    @SerialName("redirect_uri")
    val redirectUri: String = "oob",
    @SerialName("scope")
    val scope: String = "user:base,file:all:read,file:all:write",
    @SerialName("code_challenge")
    val codeChallenge: String = "abcdefghijklmnopqrstuvwxyzABCDEFGHIJKLMNOPQRSTUVWXYZ0123456789",
    @SerialName("code_challenge_method")
    val codeChallengeMethod: String = "plain",
    val accessToken: String = "",
    val refreshToken: String = "",
    val expiresIn: Int = 0
)
