package com.elnerel.core

import kotlinx.serialization.Serializable

/**
 * Rate limit exceeded.
 *
 * <p>Reported when requests are rate limited.</p>
 */
@Serializable
data class RateLimited(
    override val message: String = "请求过于频繁，请稍后重试",
    val retryAfterSeconds: Int? = null
) : NetworkError
