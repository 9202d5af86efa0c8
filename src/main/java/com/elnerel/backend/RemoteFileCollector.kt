/*
 * Collects remote directory entries from dav4kmp as SyncFile items. Each member entry that passes
 * the status check and whose href lies under the backend baseUrl gets a path relative to that
 * base. The entry is converted by WebDavBackend.toSyncFile and appended to the caller-owned
 * results list.
 */
package com.elnerel.backend

import com.elnerel.model.SyncFile
import io.github.mivemex.dav4kmp.Response.HrefRelation
import io.github.mivemex.dav4kmp.k_2
import io.github.mivemex.dav4kmp.t_2

/**
 * dav4kmp 的 Multistatus 回调
 * 扫描远程目录并收集为 `SyncFile`
 */
class RemoteFileCollector(
    private val backend: WebDavBackend,
    private val results: ArrayList<SyncFile>,
) : k_2 {
    override fun a(response: t_2, relation: HrefRelation) {
        // Entries with any relation other than MEMBER are ignored.
        if (relation != HrefRelation.MEMBER) return

        val status = response.c
        if (status != null && !com.patrykandpatrick.vico.views.common.d_2.isSuccessStatus(status.b)) return

        val href = response.b
        // baseUrl must be set before scanning, or the callback throws.
        val baseUrl = backend.baseUrl ?: throw IllegalStateException("WebDAV baseUrl 未初始化")

        // 只接受与 baseUrl 同源且位于其路径之下的条目，得到相对 baseUrl 的路径
        var relativePath: String? = null
        if (href.protocol == baseUrl.protocol && href.host == baseUrl.host && href.port == baseUrl.port) {
            // 末尾的 "/" 会产生一个空段，比较前去掉
            var baseSegments = baseUrl.segments
            if (baseSegments.lastOrNull().isNullOrEmpty()) baseSegments = baseSegments.dropLast(1)
            var hrefSegments = href.segments
            if (hrefSegments.lastOrNull().isNullOrEmpty()) hrefSegments = hrefSegments.dropLast(1)
            if (hrefSegments.size >= baseSegments.size &&
                baseSegments.indices.all { baseSegments[it] == hrefSegments[it] }
            ) {
                // Example: trimmed segments [dav, files] for the base and [dav, files, a, b.txt]
                // for the href give /a/b.txt, and an href equal to the base gives /.
                val rest = hrefSegments.drop(baseSegments.size)
                relativePath = if (rest.isEmpty()) "/" else "/" + rest.joinToString("/")
            }
        }

        // Hrefs on another origin or outside the base path leave relativePath null and are dropped
        // silently.
        if (relativePath != null) {
            val syncFile = WebDavBackend.toSyncFile(response, relativePath)
            results.add(syncFile)
        }
    }
}
