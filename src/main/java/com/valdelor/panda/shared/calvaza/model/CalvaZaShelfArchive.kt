/*
 * A named shelf listing book ids; absent JSON keys decode as empty.
 */
package com.valdelor.panda.shared.calvaza.model

import kotlinx.serialization.Serializable

@Serializable
data class CalvaZaShelfArchive(
    val name: String = "",
    val bookIds: List<String> = emptyList(),
)
