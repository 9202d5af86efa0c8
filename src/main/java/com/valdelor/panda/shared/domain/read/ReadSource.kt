/*
 * Serializable reading source with an isDeleted flag and create, update and sync timestamps.
 */
package com.valdelor.panda.shared.domain.read

import kotlinx.serialization.Serializable

@Serializable
data class ReadSource(
    val id: String,
    val name: String,
    val isDeleted: Boolean,
    val createTime: Long,
    val updateTime: Long,
    val syncTime: Long,
)
