/*
 * Holds one theme record's text fields for encoding and decoding with kotlinx.serialization.
 */
package com.valdelor.panda.shared.domain.theme

import kotlinx.serialization.Serializable

/**
 * Every field defaults to empty, so decoding accepts input with absent keys.
 */
@Serializable
data class MarketTheme(
    val uid: String = "",
    val name: String = "",
    val author: String = "",
    val content: String = "",
    val source: String = "",
    val createdAt: String = ""
)
