/*
 * Wraps a parsed ADriveErrorResponse in an exception and adds boolean checks that sort the failure
 * by its error code, so callers can choose a reaction such as reauthorizing, backing off, or
 * reporting a missing file. The message falls back to the effective code when the effective
 * message is blank, and every property reads through to the wrapped response.
 */
package com.elnerel.adrive

class ADriveException(
    val errorResponse: ADriveErrorResponse,
    val statusCode: Int? = null,
    val retryAfterMillis: Long? = null,
) : Exception(errorResponse.effectiveMessage.ifBlank { errorResponse.effectiveCode }) {
    val code: String
        get() = errorResponse.effectiveCode

    val errorCode: ADriveErrorCode
        get() = errorResponse.errorCode

    val messageText: String
        get() = errorResponse.effectiveMessage

    // True for an expired or invalid access or refresh token, and also for a permission-denied
    // code.
    val needsReauthorization: Boolean
        get() = isAccessTokenExpired ||
            isAccessTokenInvalid ||
            isRefreshTokenExpired ||
            isRefreshTokenInvalid ||
            isPermissionDenied

    val requestId: String
        get() = errorResponse.requestId

    val isAccessTokenExpired: Boolean
        get() = errorCode == ADriveErrorCode.ACCESS_TOKEN_EXPIRED

    val isAccessTokenInvalid: Boolean
        get() = errorCode == ADriveErrorCode.ACCESS_TOKEN_INVALID

    val isCapacityError: Boolean
        get() = errorCode == ADriveErrorCode.QUOTA_EXHAUSTED_DRIVE ||
            errorCode == ADriveErrorCode.EXCEED_CAPACITY_FORBIDDEN

    // Matches on text rather than on ADriveErrorCode, checking both the message and the code
    // without regard to case.
    val isConcurrencyLimited: Boolean
        get() = messageText.contains("ExceedMaxConcurrency", ignoreCase = true) ||
            code.equals("ExceedMaxConcurrency", ignoreCase = true)

    val isFileNotFound: Boolean
        get() = errorCode == ADriveErrorCode.NOT_FOUND_FILE_ID

    val isPermissionDenied: Boolean
        get() = errorCode == ADriveErrorCode.PERMISSION_DENIED

    val isRateLimited: Boolean
        get() = errorCode == ADriveErrorCode.TOO_MANY_REQUESTS

    val isRefreshTokenExpired: Boolean
        get() = errorCode == ADriveErrorCode.REFRESH_TOKEN_EXPIRED

    val isRefreshTokenInvalid: Boolean
        get() = errorCode == ADriveErrorCode.REFRESH_TOKEN_INVALID
}
