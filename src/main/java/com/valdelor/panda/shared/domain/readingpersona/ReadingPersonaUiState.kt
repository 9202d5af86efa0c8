/*
 * Holds a loading flag, an optional URL and an optional error message; the defaults describe an
 * idle state with neither.
 */
package com.valdelor.panda.shared.domain.readingpersona

data class ReadingPersonaUiState(
    val isLoading: Boolean = false,
    val url: String? = null,
    val error: String? = null,
)
