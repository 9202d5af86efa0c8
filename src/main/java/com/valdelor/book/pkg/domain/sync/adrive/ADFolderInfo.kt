/*
 * Gson model for folder info in a drive sync response, with snake_case JSON keys mapped by
 * SerializedName and a default for every field; Keep stops the shrinker from renaming the fields
 * Gson reads by reflection.
 */
package com.valdelor.book.pkg.domain.sync.adrive

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

@Keep
data class ADFolderInfo(
    val downloadUrl: String = "",
    @SerializedName("drive_id")
    val driveId: String = "",
    @SerializedName("encrypt_mode")
    val encryptMode: String = "",
    @SerializedName("exist")
    val exist: Boolean = false,
    @SerializedName("file_id")
    val fileId: String = "",
    @SerializedName("file_name")
    val fileName: String = "",
    @SerializedName("parent_file_id")
    val parentFileId: String = ""
)
