/*
 * Holds one file or directory entry decoded from JSON by kotlinx.serialization, with snake_case
 * keys mapped to camelCase properties.
 */
package com.elnerel.baidu

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * Every property has a default, so a key missing from the JSON decodes as zero or an empty string
 * instead of failing.
 */
@Serializable
data class BaiduFileItem(
    @SerialName("tkbind_id") val tkbindId: Long = 0,
    val category: Int = 0,
    @SerialName("real_category") val realCategory: String = "",
    val isdir: Int = 0,
    @SerialName("server_filename") val serverFilename: String = "",
    val path: String = "",
    val wpfile: Int = 0,
    @SerialName("server_atime") val serverAtime: Long = 0,
    @SerialName("server_ctime") val serverCtime: Long = 0,
    @SerialName("extent_tinyint7") val extentTinyint7: Int = 0,
    @SerialName("owner_id") val ownerId: Long = 0,
    @SerialName("local_mtime") val localMtime: Long = 0,
    val size: Long = 0,
    val unlist: Int = 0,
    val share: Int = 0,
    @SerialName("server_mtime") val serverMtime: Long = 0,
    val pl: Int = 0,
    @SerialName("local_ctime") val localCtime: Long = 0,
    @SerialName("owner_type") val ownerType: Int = 0,
    @SerialName("oper_id") val operId: Long = 0,
    @SerialName("fs_id") val fsId: Long = 0,
    val md5: String = ""
) {
    /**
     * True only when isdir equals exactly 1, so 0 or 2 give false. It has no backing field, so it
     * is not serialized.
     */
    val isDir: Boolean get() = isdir == 1
}
