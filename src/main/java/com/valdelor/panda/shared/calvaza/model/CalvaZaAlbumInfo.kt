package com.valdelor.panda.shared.calvaza.model

import kotlinx.serialization.Serializable

/**
 * 微信读书专辑信息。
 */
@Serializable
data class CalvaZaAlbumInfo(
    val albumId: String = "",
    val name: String = "",
    val authorName: String = "",
    val cover: String = "",
    val trackCount: Int = 0,
    val finishStatus: String = "",
    val finish: Int = 0,
    val payType: Int = 0,
    val intro: String = "",
    val updateTime: Long = 0L,
)
