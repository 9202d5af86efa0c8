/*
 * Serializable AuthError whose message defaults to a fixed login-expired text.
 */
package com.elnerel.core

import kotlinx.serialization.Serializable

@Serializable
data class TokenExpired(
    override val message: String = "登录已过期，请重新登录"
) : AuthError
