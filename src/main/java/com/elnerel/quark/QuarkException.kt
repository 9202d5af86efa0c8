/*
 * Exception wrapping a decoded error body; a blank message falls back to the error code.
 */
package com.elnerel.quark

class QuarkException(
    val errorResponse: QuarkErrorResponse,
    val statusCode: Int? = null
) : Exception(errorResponse.message.ifBlank { errorResponse.code }) {

    val code: String
        get() = errorResponse.code

    // True for HTTP status 401 or a body code of "401".
    val isAuthExpired: Boolean
        get() = statusCode == 401 || code.equals("401", ignoreCase = true)

    val isPermissionDenied: Boolean
        get() = statusCode == 403
}
