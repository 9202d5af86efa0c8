/*
 * Serializable clipboard note holding a chapter and its text, an optional remark and date, and a
 * mutable checked flag that defaults to true.
 */
package com.valdelor.panda.shared.domain.clipboard.parser

import kotlinx.serialization.Serializable

@Serializable
data class ClipboardNote(
    val chapter: String,
    val note: String,
    val remark: String? = null,
    val date: String? = null,
    var checked: Boolean = true
)
