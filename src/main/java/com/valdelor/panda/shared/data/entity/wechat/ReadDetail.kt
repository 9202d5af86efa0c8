/*
 * Pairs a reading start time with ReadInfo entries stored under the serialized key "data"; both
 * default when absent.
 */
package com.valdelor.panda.shared.data.entity.wechat

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class ReadDetail(
    val beginReadingDate: Long = 0L,
    @SerialName("data")
    val readInfo: List<ReadInfo> = emptyList(),
)
