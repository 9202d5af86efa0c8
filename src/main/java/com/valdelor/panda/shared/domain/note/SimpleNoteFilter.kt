/*
 * Raw book and tag ids; defaults intersect book and tag matches and let any selected tag match.
 */
package com.valdelor.panda.shared.domain.note

import kotlinx.serialization.Serializable

@Serializable
data class SimpleNoteFilter(
    val isBookAnd: Boolean = true,
    val isTagAnd: Boolean = false,
    val books: List<String> = emptyList(),
    val tags: List<String> = emptyList()
)
