/*
 * Describes one serializable image attached to a note, linked by noteId and ordered by position,
 * with size defaults of zero, a JPEG default type, a deletion flag and timestamps.
 */
package com.valdelor.panda.shared.domain.note

import kotlinx.serialization.Serializable

/**
 * 筆記的圖片附件 domain model。
 */
@Serializable
data class NoteImage(
    val id: String,
    val noteId: String,
    val fileName: String,
    val position: Int,
    val width: Int = 0,
    val height: Int = 0,
    val mimeType: String = "image/jpeg",
    val fileSize: Long = 0,
    val isDeleted: Boolean,
    val createTime: Long,
    val updateTime: Long,
    val syncTime: Long,
) {
    /**
     * This class never checks the image count, so the cap must be applied by code that uses it.
     */
    companion object {
        /** 一則 note 最多 9 張圖。 */
        const val MAX_IMAGES = 9
    }
}
