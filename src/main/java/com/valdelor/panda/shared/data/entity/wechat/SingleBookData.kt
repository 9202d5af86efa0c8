/*
 * Models one book's metadata for kotlinx serialization; every property has a default, so fields
 * missing from decoded input become empty strings, zero or a default CoverBoxInfo.
 */
package com.valdelor.panda.shared.data.entity.wechat

import kotlinx.serialization.Serializable

@Serializable
data class SingleBookData constructor(
    val author: String = "",
    val translator: String = "",
    val bookId: String = "",
    val centPrice: Int = 0,
    val cover: String = "",
    val coverBoxInfo: CoverBoxInfo = CoverBoxInfo(),
    val intro: String = "",
    val isbn: String = "",
    val publishTime: String = "",
    val publisher: String = "",
    val title: String = "",
    val totalWords: Int = 0,
)
