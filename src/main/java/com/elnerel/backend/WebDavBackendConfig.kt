package com.elnerel.backend

import kotlinx.serialization.Serializable

/**
 * WebDAV 连接配置: the server address and the Basic Auth account, stored as JSON in the sync
 * config's backendConfig.
 */
@Serializable
data class WebDavBackendConfig(
    val address: String = "",
    val username: String = "",
    val password: String = "",
)
