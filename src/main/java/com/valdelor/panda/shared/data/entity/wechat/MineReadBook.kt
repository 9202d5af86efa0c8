/*
 * Serializable holder for a list of read books and a total count; both properties have defaults,
 * so missing keys decode to empty.
 */
package com.valdelor.panda.shared.data.entity.wechat

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class MineReadBook(
    @SerialName("readBooks")
    val books: MutableList<ReadBook> = mutableListOf(),
    @SerialName("totalCount")
    val totalCount: Int = 0
)
