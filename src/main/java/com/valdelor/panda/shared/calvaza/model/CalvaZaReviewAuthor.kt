package com.valdelor.panda.shared.calvaza.model

import kotlinx.serialization.Serializable
import kotlinx.serialization.json.JsonElement

/**
 * Author of a book review. `userVid` is kept as a raw JsonElement.
 */
@Serializable
data class CalvaZaReviewAuthor(
    val userVid: JsonElement? = null,
    val name: String = "",
    val avatar: String = "",
)
