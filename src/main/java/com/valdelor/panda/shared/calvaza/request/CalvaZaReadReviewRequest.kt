/*
 * Paging parameters for a read-review request; only range lacks a default.
 */
package com.valdelor.panda.shared.calvaza.request

import kotlinx.serialization.Serializable

@Serializable
data class CalvaZaReadReviewRequest(
    val range: String,
    val maxIdx: Int = 0,
    val count: Int = 20,
    val synckey: Long = 0L
)
