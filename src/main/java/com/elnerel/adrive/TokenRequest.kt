package com.elnerel.adrive

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * Trades an authorization code for an AliAuth; describeRequest never prints its fields.
 */
@Serializable
internal data class TokenRequest(
    @SerialName("client_id") val clientId: String,
    @SerialName("client_secret") val clientSecret: String,
    val code: String,
    @SerialName("code_verifier") val codeVerifier: String,
    @SerialName("grant_type") val grantType: String = "authorization_code",
)
