package com.elnerel.core

/**
 * SyncSuccess - 操作成功
 */
data class SyncSuccess<out T>(
    val value: T
) : SyncResult<T>()
