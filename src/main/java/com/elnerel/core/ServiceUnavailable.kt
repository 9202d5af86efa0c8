/*
 * Serializable network error whose message falls back to a fixed default text when none is given.
 */
package com.elnerel.core

import kotlinx.serialization.Serializable

@Serializable
data class ServiceUnavailable(
    override val message: String = "服务暂时不可用，请稍后重试"
) : NetworkError
