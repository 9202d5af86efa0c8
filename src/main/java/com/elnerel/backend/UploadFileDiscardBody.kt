/*
 * Response callback that ignores the PUT response body; UploadFileOperation passes its shared
 * instance.
 */
package com.elnerel.backend

import io.github.mivemex.dav4kmp.ResponseCallback
import io.ktor.client.statement.HttpResponse

/**
 * 忽略响应体的回调单例。
 */
class UploadFileDiscardBody : ResponseCallback {
    override suspend fun onResponse(response: HttpResponse) = Unit

    companion object {
        val INSTANCE = UploadFileDiscardBody()
    }
}
