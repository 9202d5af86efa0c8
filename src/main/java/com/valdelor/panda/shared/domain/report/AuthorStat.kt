/*
 * Serializable per-author totals: author name, book count and total duration.
 */
package com.valdelor.panda.shared.domain.report

import kotlinx.serialization.Serializable

@Serializable
data class AuthorStat(
    val authorName: String,
    val bookCount: Int,
    val totalDuration: Long
)
