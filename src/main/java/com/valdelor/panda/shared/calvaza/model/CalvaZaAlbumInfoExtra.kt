package com.valdelor.panda.shared.calvaza.model

import kotlinx.serialization.Serializable
import kotlinx.serialization.json.JsonElement

/**
 * 专辑附加信息。
 */
@Serializable
data class CalvaZaAlbumInfoExtra(
    val secret: Int = 0,
    val lecturePaid: Int = 0,
    val lectureReadUpdateTime: Long = 0L,
    val isTop: JsonElement? = null,
)
