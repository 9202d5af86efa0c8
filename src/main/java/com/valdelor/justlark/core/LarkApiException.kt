/*
 * Exception carrying a numeric code, message, optional JSON detail and log id.
 */
package com.valdelor.justlark.core

import kotlinx.serialization.json.JsonElement

class LarkApiException(
    val code: Int,
    override val message: String,
    val detail: JsonElement? = null,
    val logId: String? = null,
) : Exception(message)
