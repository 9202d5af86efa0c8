/*
 * Holds a tenant token string together with its expiry value.
 */
package com.valdelor.justlark.auth

data class CachedTenantToken(
    val token: String,
    val expiresAt: Long,
)
