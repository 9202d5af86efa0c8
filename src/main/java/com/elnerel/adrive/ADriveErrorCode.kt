package com.elnerel.adrive

import kotlinx.serialization.Serializable

/**
 * rawCode must equal the server's code string exactly, because ADriveErrorResponse.errorCode
 * matches by equality. Any unmatched code becomes OTHER.
 */
@Serializable
enum class ADriveErrorCode(val rawCode: String) {
    OTHER("Other"),

    QR_CODE_EXPIRED("QRCodeExpired"), // 二维码已过期

    QUOTA_EXHAUSTED_DRIVE("QuotaExhausted.Drive"), // 网盘容量不足

    ACCESS_TOKEN_EXPIRED("AccessTokenExpired"), // Access Token 过期
    ACCESS_TOKEN_INVALID("AccessTokenInvalid"), // Access Token 无效
    REFRESH_TOKEN_EXPIRED("RefreshTokenExpired"), // Refresh Token 已经过期
    REFRESH_TOKEN_INVALID("RefreshTokenInvalid"), // Refresh Token 无效

    /**
     * These lowercase values arrive in the OAuth "error" field, not in "code".
     */
    OAUTH_INVALID_TOKEN("invalid_token"), // Token 失效
    OAUTH_INVALID_GRANT("invalid_grant"),

    PERMISSION_DENIED("PermissionDenied"), // 无权操作
    REQUEST_DENIED_BY_CALLBACK("RequestDeniedByCallback"), // 通过回调方法拒绝操作
    FORBIDDEN_FILE_IN_RECYCLE_BIN("ForbiddenFileInTheRecycleBin"), // 操作回收站中的文件
    EXCEED_CAPACITY_FORBIDDEN("ExceedCapacityForbidden"),
    USER_NOT_ALLOWED_ACCESS_DRIVE("UserNotAllowedAccessDrive"), // 用户无权限访问网盘

    NOT_FOUND_FILE_ID("NotFound.FileId"), // 未找到文件 ID

    TOO_MANY_REQUESTS("TooManyRequests"); // 请求过于频繁
}
