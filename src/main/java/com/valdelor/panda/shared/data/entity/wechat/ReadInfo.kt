/*
 * Serializable pair of read values; either field may be absent when decoding and then becomes
 * zero.
 */
package com.valdelor.panda.shared.data.entity.wechat

import kotlinx.serialization.Serializable

@Serializable
data class ReadInfo(
    val readDate: Long = 0,
    val readTime: Long = 0
)
