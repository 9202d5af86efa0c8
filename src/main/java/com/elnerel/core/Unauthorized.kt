/*
 * Serializable AuthError whose message defaults to a fixed not-logged-in text.
 */
package com.elnerel.core

import kotlinx.serialization.Serializable

@Serializable
data class Unauthorized(
    override val message: String = "未登录，请先登录"
) : AuthError
