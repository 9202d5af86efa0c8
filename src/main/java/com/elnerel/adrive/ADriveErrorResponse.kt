/*
 * Reads an error body that carries either API-style code/message fields or OAuth-style
 * error/error_description fields, and maps it to an ADriveErrorCode.
 */
package com.elnerel.adrive

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class ADriveErrorResponse(
    val code: String = "",
    val message: String = "",
    @SerialName("error") val oauthError: String = "",
    @SerialName("error_description") val oauthErrorDescription: String = "",
    val requestId: String = "",
) {
    /**
     * A blank API code falls back to the OAuth error, so an invalid_grant body still resolves.
     */
    val effectiveCode: String get() = code.ifBlank { oauthError }
    val effectiveMessage: String get() = message.ifBlank { oauthErrorDescription }

    /**
     * A code that no entry's rawCode matches yields OTHER.
     */
    val errorCode: ADriveErrorCode
        get() = ADriveErrorCode.entries.firstOrNull { it.rawCode == effectiveCode } ?: ADriveErrorCode.OTHER
}
