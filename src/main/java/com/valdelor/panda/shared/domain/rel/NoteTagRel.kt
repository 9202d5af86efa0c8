/*
 * Serializable note-tag link carrying its position, soft-delete flag and create, update and sync
 * times.
 */
package com.valdelor.panda.shared.domain.rel

import kotlinx.serialization.Serializable

@Serializable
data class NoteTagRel(
    val noteId: String,
    val tagId: String,
    val position: Int,
    val isDeleted: Boolean,
    val createTime: Long,
    val updateTime: Long,
    val syncTime: Long,
)
