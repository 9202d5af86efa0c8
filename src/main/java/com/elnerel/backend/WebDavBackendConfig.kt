package com.elnerel.backend

import kotlinx.serialization.Serializable

/**
 * WebDAV 连接配置: the server address, the account and how it signs in (Basic unless set), stored
 * as JSON in the sync config's backendConfig.
 */
@Serializable
data class WebDavBackendConfig(
    val address: String = "",
    val username: String = "",
    val password: String = "",
    val authType: WebDavAuthType = WebDavAuthType.BASIC,
)
