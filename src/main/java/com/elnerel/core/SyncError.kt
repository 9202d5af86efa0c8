package com.elnerel.core

import kotlinx.serialization.Serializable

/**
 * 同步错误
 *
 * Every failure of a sync step carries one; the four families below group them by cause.
 */
@Serializable
sealed interface SyncError {
    val message: String

    /** Whether trying the same step again may succeed. */
    val isRetryable: Boolean get() = false

    /** Whether the whole sync must stop. */
    val isFatal: Boolean get() = false
}

/** 网络错误: timeouts, lost connections and busy servers pass with time, so they are retried. */
@Serializable
sealed interface NetworkError : SyncError {
    override val isRetryable: Boolean get() = true
}

/** 认证错误: the user has to sign in again. */
@Serializable
sealed interface AuthError : SyncError

/** 文件读写错误 */
@Serializable
sealed interface IOError : SyncError

/** 协议错误: the server answered with something that can't be used. */
@Serializable
sealed interface ProtocolError : SyncError
