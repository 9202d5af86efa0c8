package com.elnerel.model

import kotlinx.serialization.Serializable

/**
 * 同步文件: one file or folder of a backend, local or remote.
 *
 * @property id 后端的文件ID（没有ID的后端用路径）
 * @property fileName 文件名
 * @property path 文件路径
 * @property size 文件大小（字节）
 * @property isDir 是否为目录
 * @property modifiedTime 修改时间（毫秒）
 * @property deviceId 备份文件名中的设备ID
 * @property hash 后端给出的内容摘要
 * @property mimeType 文件类型
 */
@Serializable
data class SyncFile(
    val id: String = "",
    val fileName: String = "",
    val path: String = "",
    val size: Long = 0L,
    val isDir: Boolean = false,
    val modifiedTime: Long = 0L,
    val deviceId: String = "",
    val hash: String? = null,
    val mimeType: String? = null,
)
