package com.valdelor.panda.shared.calvaza.model

import kotlinx.serialization.Serializable

/**
 * A missing bookInfo key decodes to a default CalvaZaBookBrief.
 */
@Serializable
data class CalvaZaSimilarBookPayload(
    val bookInfo: CalvaZaBookBrief = CalvaZaBookBrief()
)
