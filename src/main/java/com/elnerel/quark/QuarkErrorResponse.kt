/*
 * Serializable error body with a string code; blank defaults let absent keys decode.
 */
package com.elnerel.quark

import kotlinx.serialization.Serializable

@Serializable
data class QuarkErrorResponse(
    val code: String = "",
    val message: String = "",
    val status: Int = 0
)
