/*
 * Decoded shelf reply; each field has a default, so absent keys yield empty lists, null or zero.
 */
package com.valdelor.panda.shared.calvaza.model

import kotlinx.serialization.Serializable
import kotlinx.serialization.json.JsonElement

/**
 * mp stays raw, undecoded JSON.
 */
@Serializable
data class CalvaZaShelfResponse(
    val books: List<CalvaZaShelfBook> = emptyList(),
    val albums: List<CalvaZaShelfAlbum> = emptyList(),
    val mp: JsonElement? = null,
    val archive: List<CalvaZaShelfArchive> = emptyList(),
    val bookCount: Int = 0
)
