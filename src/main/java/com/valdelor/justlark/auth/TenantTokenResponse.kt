/*
 * Decoded reply to a tenant token request, where only code is required and missing fields take
 * defaults, such as expire becoming 7200.
 */
package com.valdelor.justlark.auth

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
internal data class TenantTokenResponse(
    val code: Int,
    val msg: String = "",
    @SerialName("tenant_access_token")
    val tenantAccessToken: String = "",
    val expire: Int = 7200,
)
