package com.elnerel.backend

/**
 * 权限检查异常
 *
 * 用于内部通信，实际通过 SyncResult.Failure(PermissionDenied) 返回到外部
 */
internal class PermissionCheckException(message: String) : Exception(message)
