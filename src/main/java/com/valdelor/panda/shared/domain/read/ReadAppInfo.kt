/*
 * Serializable app record carrying a soft-delete flag and create, update and sync times, with a
 * random id by default.
 */
package com.valdelor.panda.shared.domain.read

import com.valdelor.panda.shared.helper.IdUtils
import kotlinx.serialization.Serializable

@Serializable
data class ReadAppInfo (
        val id: String = IdUtils.randomId(),
        val app: String,
        val pkg: String,
        val launcher: String,
        val isDeleted: Boolean,
        val createTime: Long,
        val updateTime: Long,
        val syncTime: Long
)
