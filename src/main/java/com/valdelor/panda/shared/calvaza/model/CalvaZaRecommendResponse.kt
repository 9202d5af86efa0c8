/*
 * Carries book briefs; a missing list decodes as empty.
 */
package com.valdelor.panda.shared.calvaza.model

import kotlinx.serialization.Serializable

@Serializable
data class CalvaZaRecommendResponse(
    val books: List<CalvaZaBookBrief> = emptyList(),
)
