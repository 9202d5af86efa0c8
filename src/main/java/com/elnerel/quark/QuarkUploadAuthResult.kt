package com.elnerel.quark

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * Result of an upload authorization request, holding the auth key.
 */
@Serializable
data class QuarkUploadAuthResult(
    @SerialName("auth_key") val authKey: String = "",
)
