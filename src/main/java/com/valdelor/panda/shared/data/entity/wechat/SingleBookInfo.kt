/*
 * Wraps a list of SingleBookData; a missing data field decodes as an empty list.
 */
package com.valdelor.panda.shared.data.entity.wechat

import kotlinx.serialization.Serializable

@Serializable
data class SingleBookInfo constructor(
    val data: List<SingleBookData> = listOf(),
)
