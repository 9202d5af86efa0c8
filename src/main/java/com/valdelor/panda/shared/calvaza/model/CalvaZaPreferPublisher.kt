/*
 * Serializable publisher name and count; absent keys take the defaults.
 */
package com.valdelor.panda.shared.calvaza.model

import kotlinx.serialization.Serializable

@Serializable
data class CalvaZaPreferPublisher(
    val name: String = "",
    val count: Int = 0,
)
