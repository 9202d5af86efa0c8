package com.elnerel.baidu

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * 上传成功响应。
 */
@Serializable
data class UploadSuccess(
    val category: Int = 0,
    val ctime: Long = 0,
    @SerialName("from_type") val fromType: Int = 0,
    @SerialName("fs_id") val fsId: Long = 0,
    val isdir: Int = 0,
    val md5: String = "",
    val mtime: Long = 0,
    val path: String = "",
    @SerialName("server_filename") val serverFilename: String = "",
    val size: Long = 0,
    val errno: Int = 0,
    val name: String = ""
)
