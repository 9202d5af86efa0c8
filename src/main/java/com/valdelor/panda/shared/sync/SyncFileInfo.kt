/*
 * Serializable record of one file or directory entry, tagged with its sync type and size.
 */
package com.valdelor.panda.shared.sync

import kotlinx.serialization.Serializable

@Serializable
data class SyncFileInfo(
    val syncType: SyncType,
    val filePath: String,
    val isDir: Boolean,
    val fileSize: Long,
    val name: String = "",
)
