/*
 * Creates one remote directory without creating parents. It normalizes the path, treats the root
 * as already present, inspects the path first, and sends MKCOL only when nothing exists there. An
 * existing directory counts as success, and an existing file is an error. A failed MKCOL is
 * rewrapped as a RemoteError carrying the library's message.
 */
package com.elnerel.backend

import com.elnerel.core.RemoteError
import com.elnerel.core.SyncResult
import com.elnerel.core.SyncResultFailure
import com.elnerel.core.SyncSuccess
import io.github.mivemex.dav4kmp.DavCollection
import io.github.mivemex.dav4kmp.Dav4jvm

/**
 * 创建单个远端目录。
 */
private class CreateDirectoryOperation(
    private val backend: WebDavBackend,
    private val path: String,
) {
    suspend operator fun invoke(): SyncResult<Unit> {
        val normalizedPath = backend.normalizePath(path)
        // The root always exists, so no request is sent.
        if (normalizedPath == "/") return SyncResult.success(Unit)

        val inspectResult = backend.getResourceInfo(normalizedPath)
        val existing = when (inspectResult) {
            is SyncResultFailure -> return inspectResult
            is SyncSuccess -> inspectResult.value
        }
        if (existing != null) {
            // Already being a directory is success, so repeated calls are harmless.
            if (existing.isDir) return SyncResult.success(Unit)
            return SyncResult.failure(RemoteError("远端路径已存在且不是目录: $normalizedPath"))
        }

        val createResult = backend.runDavCall {
            val client = backend.httpClient ?: error("WebDAV HttpClient 未初始化")
            val url = backend.resolveUrl(normalizedPath)
            DavCollection(client, url, Dav4jvm.b).mkCol("", CreateDirectoryDiscardBody.INSTANCE)
        }
        return when (createResult) {
            is SyncSuccess -> createResult
            is SyncResultFailure -> SyncResultFailure(RemoteError("创建 WebDAV 目录失败: ${createResult.error.message}"))
        }
    }
}
