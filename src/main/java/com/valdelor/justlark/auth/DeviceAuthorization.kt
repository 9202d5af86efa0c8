/*
 * Response of an OAuth device authorization request, decoded by kotlinx.serialization from
 * snake_case keys.
 */
package com.valdelor.justlark.auth

import kotlinx.serialization.Serializable
import kotlinx.serialization.SerialName

@Serializable
data class DeviceAuthorization(
    @SerialName("device_code")
    val deviceCode: String,
    @SerialName("user_code")
    val userCode: String = "",
    @SerialName("verification_uri")
    val verificationUri: String = "",
    @SerialName("verification_uri_complete")
    val verificationUriComplete: String = "",
    @SerialName("expires_in")
    val expiresIn: Int = 60 * 4,
    val interval: Int = 5,
)
