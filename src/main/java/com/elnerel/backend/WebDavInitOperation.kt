/*
 * Initializes the backend from a SyncConfig. It decodes backendConfig with the backend's shared
 * serialization format, validates baseUrl, replaces the backend's client and base URL, probes the
 * server with OPTIONS, and then creates the configured root directory. Configuration problems
 * become InvalidConfig, while probe and directory failures are returned as they are.
 */
package com.elnerel.backend

import com.elnerel.core.InvalidConfig
import com.elnerel.core.SyncResult
import com.elnerel.core.SyncSuccess
import io.github.mivemex.dav4kmp.DavResource
import logging.logger
import sync.SyncConfig
import util.parseUrl

/**
 * 初始化操作：配置校验、HttpClient 准备、根目录创建。
 */
private class WebDavInitOperation(
    private val backend: WebDavBackend,
    private val config: SyncConfig,
) {
    suspend operator fun invoke(): SyncResult<Unit> {
        val raw = config.backendConfig?.trim().orEmpty()
        // A blank string and a decoding exception both collapse to null, so both report the same
        // missing-or-invalid error.
        val parsedConfig = raw.takeIf(String::isNotEmpty)?.let {
            runCatching { backend.sharedState.decodeFromString(WebDavBackendConfig.serializer(), it) }.getOrNull()
        }
        return when {
            parsedConfig == null -> SyncResult.failure(InvalidConfig("WebDAV backendConfig 缺失或格式无效"))
            parsedConfig.baseUrl.isBlank() -> SyncResult.failure(InvalidConfig("WebDAV baseUrl 不能为空"))
            else -> runCatching { parseUrl(parsedConfig.baseUrl) }.fold(
                onSuccess = { baseUrl ->
                    backend.close()
                    backend.baseUrl = baseUrl
                    backend.httpClient = backend.httpClientFactory(parsedConfig)
                    val result = backend.runDavCall {
                        // The new client and baseUrl are assigned before this probe, so they stay
                        // installed even if the probe fails.
                        val client = backend.httpClient ?: error("WebDAV HttpClient 未初始化")
                        val url = backend.baseUrl ?: error("WebDAV baseUrl 未初始化")
                        // An OPTIONS request on the base URL checks that the server answers;
                        // BaseAvailabilityCallback receives the response.
                        DavResource(client, url).options(BaseAvailabilityCallback())
                    }
                    if (result is SyncSuccess) {
                        // 无论配置根目录是否存在，都尽力创建，保证 init 后目录可用（若已存在不会失败）
                        result.flatMap { backend.createDirectory(config.rootDir) }.also {
                            // Success is logged only when both the probe and the root directory
                            // creation succeed.
                            if (it is SyncSuccess) {
                                logger().info("[WebDav] 初始化完成: baseUrl=$baseUrl rootDir=${config.rootDir}")
                            }
                        }
                    } else {
                        result
                    }
                },
                onFailure = {
                    SyncResult.failure(
                        InvalidConfig("WebDAV baseUrl 无效: ${parsedConfig.baseUrl}"),
                    )
                },
            )
        }
    }
}
