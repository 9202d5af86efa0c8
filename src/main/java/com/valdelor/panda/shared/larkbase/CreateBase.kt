/*
 * Creates a Base as the authorized user, reads its token, title and URL from the response, saves
 * them into the config and returns them as a document.
 */
package com.valdelor.panda.shared.larkbase

import com.valdelor.justlark.core.LarkIdentity
import io.ktor.http.HttpMethod
import kotlinx.serialization.json.buildJsonObject
import kotlinx.serialization.json.put

internal suspend fun ExportLarkBaseUseCase.createBase(config: LarkBaseExportConfig): LarkBaseDocument {
    val normalized = LarkBaseJsonUtils.normalizeExportConfig(config)
    // Needs a completed authorization; a blank open id fails before any config is saved or request
    // sent.
    require(normalized.userOpenId.isNotBlank()) { "请先完成飞书授权" }
    configStore.save(normalized)
    val repository = createClient(normalized).repository
    val client = repository.client
    val timeZone = "Asia/Shanghai"
    val response =
        client.requestData(
            HttpMethod.Post,
            repository.path("bases"),
            LarkIdentity.User,
            body = buildJsonObject {
                put("name", "熊猫书简阅读数据")
                if (timeZone.isNotBlank()) {
                    put("time_zone", timeZone)
                }
            },
            query = emptyMap(),
        )
    val base = response["base"]?.let(LarkBaseJsonUtils::asJsonObject)
    // Token lookup prefers the nested base object, then top-level fields, with base_token before
    // app_token each time; e.g. a response with only a top-level app_token yields that value, and
    // no token at all throws.
    val token = base?.let { LarkBaseJsonUtils.getStringField("base_token", it) }
        ?: base?.let { LarkBaseJsonUtils.getStringField("app_token", it) }
        ?: LarkBaseJsonUtils.getStringField("base_token", response)
        ?: LarkBaseJsonUtils.getStringField("app_token", response)
        ?: error("飞书创建 Base 后未返回 token: $response")
    // Title and URL use the same nested-then-top-level order, defaulting to the fixed name and an
    // empty URL.
    val title = base?.let { LarkBaseJsonUtils.getStringField("name", it) }
        ?: LarkBaseJsonUtils.getStringField("name", response)
        ?: "熊猫书简阅读数据"
    val url = base?.let { LarkBaseJsonUtils.getStringField("url", it) }
        ?: LarkBaseJsonUtils.getStringField("url", response)
        ?: ""
    configStore.save(
        normalized.copy(
            baseToken = token,
            baseName = title,
            baseUrl = url,
        ),
    )
    return LarkBaseDocument(token = token, title = title, url = url, docType = "BITABLE")
}
