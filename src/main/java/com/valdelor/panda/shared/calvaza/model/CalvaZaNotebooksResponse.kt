/*
 * Serializable page of notebooks with totals; hasMore is an Int rather than a Boolean, and absent
 * keys decode to defaults.
 */
package com.valdelor.panda.shared.calvaza.model

import kotlinx.serialization.Serializable

@Serializable
data class CalvaZaNotebooksResponse(
    val totalBookCount: Int = 0,
    val totalNoteCount: Int = 0,
    val hasMore: Int = 0,
    val books: List<CalvaZaNotebook> = emptyList(),
)
