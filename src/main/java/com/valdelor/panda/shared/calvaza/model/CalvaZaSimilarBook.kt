/*
 * Decoded similar-book entry; absent idx or book keys take defaults.
 */
package com.valdelor.panda.shared.calvaza.model

import kotlinx.serialization.Serializable

@Serializable
data class CalvaZaSimilarBook(
    val idx: Int = 0,
    val book: CalvaZaSimilarBookPayload = CalvaZaSimilarBookPayload()
)
