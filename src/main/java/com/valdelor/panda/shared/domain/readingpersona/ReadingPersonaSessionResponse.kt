package com.valdelor.panda.shared.domain.readingpersona

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * 阅读人格 session 响应。
 */
@Serializable
data class ReadingPersonaSessionResponse(
    @SerialName("session_id")
    val sessionId: String = "",
    val url: String = "",
    @SerialName("expires_at")
    val expiresAt: String = "",
)
