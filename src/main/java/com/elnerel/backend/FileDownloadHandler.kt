/*
 * Serves as a dav4kmp download callback: it reads the whole response body into memory, then writes
 * those bytes to destination through the backend dispatcher's sink.
 */
package com.elnerel.backend

import io.github.mivemex.dav4kmp.u_2
import io.ktor.client.statement.HttpResponse
import io.ktor.client.statement.bodyAsChannel
import io.ktor.utils.io.readRemaining
import kotlinx.io.buffered
import kotlinx.io.files.Path
import kotlinx.io.readByteArray

/**
 * dav4kmp 的下载回调
 * 将远程文件内容写入 `destination`
 */
class FileDownloadHandler(
    private val backend: WebDavBackend,
    private val destination: Path,
) : u_2 {
    override suspend fun onResponse(response: HttpResponse) {
        // The body is fully read before the sink is opened, so a read failure throws before
        // destination is touched.
        val bytes = response.bodyAsChannel().readRemaining().readByteArray()
        backend.dispatcher.sink(destination).buffered().use { sink ->
            sink.write(bytes, 0, bytes.size)
        }
    }
}
