/*
 * Holds one chapter's data as a kotlinx-serializable value, including its book link, level,
 * position, timestamps and attached notes.
 */
package com.valdelor.panda.shared.domain.chapter

import com.valdelor.panda.shared.domain.note.Note
import kotlinx.serialization.Serializable

/**
 * Of all fields, only notes can be reassigned.
 */
@Serializable
data class Chapter(
    val id: String,
    val bookUid: String,
    val level: Int,
    val title: String,
    val position: Int,
    val wordCount: Int = 0,
    val isDeleted: Boolean,
    val createTime: Long = 0,
    val updateTime: Long = 0,
    val syncTime: Long = 0,
    var notes: List<Note> = emptyList()
)
