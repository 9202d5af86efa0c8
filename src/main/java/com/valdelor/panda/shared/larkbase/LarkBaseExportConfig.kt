package com.valdelor.panda.shared.larkbase

import kotlinx.serialization.Serializable

/**
 * Lark Base 导出配置。
 */
@Serializable
data class LarkBaseExportConfig(
    val appId: String = "",
    val appSecret: String = "",
    val baseToken: String = "",
    val baseName: String = "",
    val baseUrl: String = "",
    val scope: String = "search:docs:read base:app:create base:app:read base:table:read base:table:create base:field:read base:field:create base:field:update base:view:write_only base:record:read base:record:create base:record:update base:dashboard:create base:dashboard:read base:dashboard:update",
    val userOpenId: String = "",
    val userName: String = "",
)
