/*
 * Serializable summary widget state that starts loading, with no entry and no error.
 */
package com.valdelor.book.pkg.widget.summary

import kotlinx.serialization.Serializable

@Serializable
data class SummaryWidgetState(
    val entry: SummaryWidgetEntry? = null,
    val isLoading: Boolean = true,
    val error: String? = null
)
