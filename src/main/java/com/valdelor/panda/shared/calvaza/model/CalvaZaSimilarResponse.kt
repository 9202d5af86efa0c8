/*
 * Serializable wrapper nesting the payload under one key, falling back to an empty payload.
 */
package com.valdelor.panda.shared.calvaza.model

import kotlinx.serialization.Serializable

@Serializable
data class CalvaZaSimilarResponse(
    val booksimilar: CalvaZaSimilarPayload = CalvaZaSimilarPayload()
)
