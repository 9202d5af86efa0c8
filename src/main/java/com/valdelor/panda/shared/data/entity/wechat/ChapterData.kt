/*
 * Serializable book id plus its chapter list, which is stored under the key "updated"; both
 * default to empty when absent.
 */
package com.valdelor.panda.shared.data.entity.wechat

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class ChapterData(
    val bookId: String = "",
    @SerialName("updated")
    val chapters: List<Chapter> = emptyList()
)
