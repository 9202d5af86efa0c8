/*
 * Serializable chapter record; every property has a default, so keys missing from decoded input
 * become zero or an empty string.
 */
package com.valdelor.panda.shared.data.entity.wechat

import kotlinx.serialization.Serializable

@Serializable
data class Chapter(
    val chapterIdx: Int = 0,
    val chapterUid: Int = 0,
    val level: Int = 0,
    val readAhead: Int = 0,
    val tar: String = "",
    val title: String = "",
    val updateTime: Int = 0,
    val wordCount: Int = 0
)
