/*
 * Serializable record of a book's reading position: chapter index and offset, progress, sync key
 * and update time.
 */
package com.valdelor.panda.shared.data.entity.wechat

import kotlinx.serialization.Serializable

@Serializable
data class BookProgres(
    val appId: String,
    val bookId: String,
    val chapterIdx: Int,
    val chapterOffset: Int,
    val chapterUid: Int,
    val progress: Int,
    val synckey: Int,
    val updateTime: Int)
