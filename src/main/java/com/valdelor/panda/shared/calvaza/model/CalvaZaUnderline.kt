/*
 * Holds one underline entry for kotlinx.serialization.
 */
package com.valdelor.panda.shared.calvaza.model

import kotlinx.serialization.Serializable
import kotlinx.serialization.json.JsonElement

/**
 * Score stays a raw JsonElement, so it decodes whatever JSON shape arrives.
 */
@Serializable
data class CalvaZaUnderline(
    val range: String = "",
    val count: Int = 0,
    val score: JsonElement? = null,
    val type: Int = 0
)
