/*
 * Failed SyncResult holding a SyncError; typed Nothing so it fits any result type.
 */
package com.elnerel.core

/**
 * SyncResultFailure - 操作失败
 */
data class SyncResultFailure(
    val error: SyncError
) : SyncResult<Nothing>() {
    override fun toString(): String = "Failure(error=$error)"
}
