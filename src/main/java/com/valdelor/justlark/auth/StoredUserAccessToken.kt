/*
 * Serializable record of one user's access and refresh tokens for an app, with their expiry values
 * and grant time.
 */
package com.valdelor.justlark.auth

import kotlinx.datetime.Clock
import kotlinx.serialization.Serializable

/**
 * grantedAt takes the current epoch milliseconds when built or decoded without it.
 */
@Serializable
data class StoredUserAccessToken(
    val userOpenId: String,
    val appId: String,
    val accessToken: String,
    val refreshToken: String,
    val expiresAt: Long,
    val refreshExpiresAt: Long,
    val scope: String = "",
    val grantedAt: Long = Clock.System.now().toEpochMilliseconds(),
)
