package com.valdelor.panda.shared.domain.note

import kotlinx.serialization.Serializable

/**
 * 編輯中的圖片草稿。
 */
@Serializable
data class NoteImageDraft(
    val fileName: String,
    val width: Int = 0,
    val height: Int = 0,
    val mimeType: String = "image/jpeg",
    val fileSize: Long = 0,
)
