/*
 * Request body carrying app credentials, serialized under the snake_case keys app_id and
 * app_secret.
 */
package com.valdelor.justlark.auth

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
internal data class TenantTokenRequest(
    @SerialName("app_id")
    val appId: String,
    @SerialName("app_secret")
    val appSecret: String,
)
