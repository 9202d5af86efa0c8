/*
 * Serializable author entry; authorId and user stay raw JsonElement values, so any JSON shape
 * decodes, and absent keys become null.
 */
package com.valdelor.panda.shared.calvaza.model

import kotlinx.serialization.Serializable
import kotlinx.serialization.json.JsonElement

@Serializable
data class CalvaZaPreferAuthor(
    val authorId: JsonElement? = null,
    val name: String = "",
    val count: Int = 0,
    val readTime: String = "",
    val user: JsonElement? = null,
)
