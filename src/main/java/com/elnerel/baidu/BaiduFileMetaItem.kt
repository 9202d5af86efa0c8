/*
 * Decodable record of one file or directory entry; snake_case keys map through SerialName, and
 * every field has a default, so absent keys decode as zero or empty.
 */
package com.elnerel.baidu

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class BaiduFileMetaItem(
    val category: Int = 0,
    val dlink: String = "",
    val filename: String = "",
    @SerialName("fs_id") val fsId: Long = 0,
    val isdir: Int = 0,
    val md5: String = "",
    @SerialName("oper_id") val operId: Long = 0,
    val path: String = "",
    @SerialName("server_ctime") val serverCtime: Long = 0,
    @SerialName("server_mtime") val serverMtime: Long = 0,
    val size: Long = 0,
) {
    /**
     * Only the value 1 means a directory; 0 or any other value reads as a file.
     */
    fun isDir(): Boolean = isdir == 1

    companion object
}
