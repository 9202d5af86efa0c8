/*
 * Models one entry of a file listing decoded with kotlinx.serialization, mapping snake_case JSON
 * keys to Kotlin properties and deriving one folder flag from several optional markers.
 */
package com.elnerel.quark

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * Every property has a default, so missing keys decode as empty, zero or null; isDir has no
 * backing field and is never serialized.
 */
@Serializable
data class QuarkFileItem(
    val fid: String = "",
    @SerialName("pdir_fid")
    val parentFid: String = "",
    @SerialName("file_name")
    val fileName: String = "",
    val size: Long = 0L,
    @SerialName("updated_at")
    val updatedAt: Long = 0L,
    @SerialName("created_at")
    val createdAt: Long = 0L,
    @SerialName("format_type")
    val formatType: String = "",
    @SerialName("file_type")
    val fileType: Int? = null,
    val dir: Boolean? = null,
    @SerialName("is_dir")
    val isDirFlag: Boolean? = null,
    @SerialName("obj_category")
    val objCategory: String = "",
    val md5: String = "",
    val sha1: String = ""
) {
    // Any of the directory markers the listing may carry counts as a folder.
    val isDir: Boolean
        get() = dir == true || isDirFlag == true || fileType == 0 || formatType.equals("dir", ignoreCase = true) || objCategory.equals("folder", ignoreCase = true)
}
