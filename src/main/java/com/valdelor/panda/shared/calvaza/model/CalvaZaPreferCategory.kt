/*
 * Serializable category preference entry with its parent category and reading totals.
 */
package com.valdelor.panda.shared.calvaza.model

import kotlinx.serialization.Serializable
import kotlinx.serialization.json.JsonElement

/**
 * Ids stay raw JsonElement so any JSON id shape decodes, and every field defaults when absent.
 */
@Serializable
data class CalvaZaPreferCategory(
    val categoryId: JsonElement? = null,
    val categoryTitle: String = "",
    val parentCategoryId: JsonElement? = null,
    val parentCategoryTitle: String = "",
    val `val`: Double = 0.0,
    val readingTime: Long = 0,
    val readingCount: Int = 0,
    val categoryType: Int = 0,
)
