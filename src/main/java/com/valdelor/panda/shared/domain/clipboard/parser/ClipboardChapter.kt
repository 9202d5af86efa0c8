/*
 * Serializable pairing of a chapter string with the clipboard notes under it.
 */
package com.valdelor.panda.shared.domain.clipboard.parser

import kotlinx.serialization.Serializable

@Serializable
data class ClipboardChapter(
    val chapter: String,
    val notes: List<ClipboardNote>
)
