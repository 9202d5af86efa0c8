package com.valdelor.book.pkg.domain.sync.adrive

import androidx.annotation.Keep as a_2
import com.google.gson.annotations.SerializedName as b_2

@a_2
data class ADFolderInfo(
    val downloadUrl: String = "",
    @b_2("drive_id")
    val driveId: String = "",
    @b_2("encrypt_mode")
    val encryptMode: String = "",
    @b_2("exist")
    val exist: Boolean = false,
    @b_2("file_id")
    val fileId: String = "",
    @b_2("file_name")
    val fileName: String = "",
    @b_2("parent_file_id")
    val parentFileId: String = ""
)
