package com.elnerel.core

import kotlinx.serialization.Serializable

/**
 * Permission denied error.
 *
 * <p>Reported when permissions are insufficient to access a resource.</p>
 */
@Serializable
data class PermissionDenied(
    override val message: String = "权限不足，无法访问资源"
) : AuthError
