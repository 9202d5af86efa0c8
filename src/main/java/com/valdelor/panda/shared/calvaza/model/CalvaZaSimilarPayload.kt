/*
 * Serializable pairing of a session id with book entries; defaults let decoding tolerate absent
 * fields.
 */
package com.valdelor.panda.shared.calvaza.model

import kotlinx.serialization.Serializable

@Serializable
data class CalvaZaSimilarPayload(
    val sessionId: String = "",
    val books: List<CalvaZaSimilarBook> = emptyList()
)
