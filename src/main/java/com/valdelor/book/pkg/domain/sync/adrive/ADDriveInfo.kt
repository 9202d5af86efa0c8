package com.valdelor.book.pkg.domain.sync.adrive

import androidx.annotation.Keep

import com.google.gson.annotations.SerializedName

/**
 * 阿里云盘信息
 */
@Keep
data class ADDriveInfo(
    @SerializedName("avatar")
    val avatar: String = "",
    @SerializedName("backup_drive_id")
    val backupDriveId: String = "",
    @SerializedName("default_drive_id")
    val defaultDriveId: String = "",
    @SerializedName("name")
    val name: String = "",
    @SerializedName("nick_name")
    val nickName: String = "",
    @SerializedName("resource_drive_id")
    val resourceDriveId: String = "",
    @SerializedName("user_id")
    val userId: String = "",
    @SerializedName("user_name")
    val userName: String = ""
)
